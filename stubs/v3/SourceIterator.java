// Stands in for Kotlin's iterator over a wrapped sequence: the wrapper's source, as an Iterable.
package v3;

import java.util.Iterator;

import f3.IterableWrapper;

public class SourceIterator implements Iterator {
    private final Iterator inner;

    public SourceIterator(IterableWrapper wrapper) {
        this.inner = ((Iterable) wrapper.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
