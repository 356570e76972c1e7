// Stand-in for App Inventor's YailList: a blocks list, whose index 0 holds the list header, so element i
// is get(i + 1), and size() and toStringArray() leave the header out.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class YailList {
    private static final String HEADER = "*list*";

    private final List<Object> items = new ArrayList<>();

    private YailList(List<?> elements) {
        items.add(HEADER);
        items.addAll(elements);
    }

    public static YailList makeList(List<?> elements) {
        return new YailList(elements);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size() - 1;
    }

    public String[] toStringArray() {
        String[] strings = new String[size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = YailListElementToString(get(i + 1));
        }
        return strings;
    }

    /** The text of an element as the blocks show it: a whole number without a decimal point. */
    public static String YailListElementToString(Object element) {
        if (element instanceof Number) {
            double value = ((Number) element).doubleValue();
            if (value == Math.rint(value) && !Double.isInfinite(value)) {
                return Long.toString((long) value);
            }
        }
        return String.valueOf(element);
    }
}
