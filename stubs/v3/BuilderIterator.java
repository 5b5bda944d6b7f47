// Stands in for Kotlin's sequence builder iterator: the next step of the building block.
// Suspension is not modelled: it yields nothing.
package v3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class BuilderIterator implements Iterator {
    public Object nextStep;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
