// Stand-in for Kawa's gnu.lists.Pair: a list cell, its item (car) and the rest (cdr).
package gnu.lists;

public class Pair extends LList {
    protected Object car;
    protected Object cdr;

    protected Pair(Object car, Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public Object getCar() {
        return car;
    }

    public Object getCdr() {
        return cdr;
    }
}
