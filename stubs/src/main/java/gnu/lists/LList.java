// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either the empty list or a Pair.
package gnu.lists;

public class LList {
    public static final LList Empty = new LList();

    public static Pair list1(Object a) {
        return Pair.make(a, Empty);
    }

    public static Pair list2(Object a, Object b) {
        return Pair.make(a, list1(b));
    }

    public static Pair list3(Object a, Object b, Object c) {
        return Pair.make(a, list2(b, c));
    }

    public static Pair list4(Object a, Object b, Object c, Object d) {
        return Pair.make(a, list3(b, c, d));
    }

    /** The list of the array's items from start on. */
    public static LList makeList(Object[] items, int start) {
        LList list = Empty;
        for (int i = items.length - 1; i >= start; i--) {
            list = Pair.make(items[i], list);
        }
        return list;
    }

    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.getCdr();
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    /**
     * An improper tail is dropped when printing, so a Pair of 1 and 2 prints as (1), where Kawa
     * writes (1 . 2).
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("(");
        for (Object list = this; list instanceof Pair; list = ((Pair) list).getCdr()) {
            text.append(text.length() > 1 ? " " : "").append(((Pair) list).getCar());
        }
        return text.append(")").toString();
    }
}
