/*
 * Adds no members; it only places a level under AbstractIterableRoot.
 */
package f3;

public abstract class AbstractIterableBase extends AbstractIterableRoot {
}
