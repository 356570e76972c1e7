// Stand-in for Kawa's gnu.mapping.Values: the result of an expression with no value, and its output.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    public static void writeValues(Object value, Consumer out) {
        out.writeObject(value);
    }

    @Override
    public String toString() {
        return "#!void";
    }
}
