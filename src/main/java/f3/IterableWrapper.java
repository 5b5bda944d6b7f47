/*
 * Produces an iterator for one wrapped source, chosen by a kind code fixed at construction. Kind 0
 * treats the source as an Iterable, 1 builds a v3.SourceIterator, and 2 builds a
 * v3.BuilderIterator from the block; any other kind returns the source itself.
 */
package f3;

import java.util.Iterator;

public final class IterableWrapper implements v3.IterableSource {
    public final int kind;
    public final Object source;

    public IterableWrapper(p3.BlockFunction block) {
        this.kind = 2;
        this.source = (j3.SuspendBlock) block;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new v3.SourceIterator(this);
            case 2:
                v3.BuilderIterator builderIterator = new v3.BuilderIterator();
                builderIterator.nextStep = D.StepFactory.createStep(builderIterator, builderIterator, (p3.BlockFunction) this.source);
                return builderIterator;
            default:
                // The same source object is returned on every call, so all callers share its
                // position.
                return (Iterator) this.source;
        }
    }

    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
