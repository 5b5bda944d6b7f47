// Stands in for ExoPlayer's extractor input: peeks ahead of the read position. A short peek ends
// with an EOFException, which it does not declare.
package extractor;

public abstract class PeekableInput {
    public int peekPosition;

    /**
     * Void in this stub; ExoPlayer's returns false at an allowed end of input.
     */
    public abstract void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract void advancePeekPosition(int length, boolean allowEndOfInput);
}
