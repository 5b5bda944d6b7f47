/*
 * Adds no members; it only sits between AbstractIterableBase and AbstractIterableLeaf.
 */
package f3;

public abstract class AbstractIterableMid extends AbstractIterableBase {
}
