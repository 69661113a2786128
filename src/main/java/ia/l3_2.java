package ia;

import java.util.AbstractList;

/** A list of exactly one element. */
public final class l3_2 extends AbstractList<Object> {
    public final Object element;

    public l3_2(Object element) {
        this.element = element;
    }

    @Override
    public Object get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + ", size 1");
        }
        return this.element;
    }

    @Override
    public int size() {
        return 1;
    }
}
