// Stands in for ExoPlayer's media chunk iterator.
package chunk;

public interface ChunkIterator {
    long getChunkStartTimeUs();

    long getChunkEndTimeUs();

    boolean next();
}
