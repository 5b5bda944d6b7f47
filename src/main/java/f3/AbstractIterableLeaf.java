/*
 * Adds no members; it only adds one more abstract level under AbstractIterableMid.
 */
package f3;

public abstract class AbstractIterableLeaf extends AbstractIterableMid {
}
