// Stands in for ExoPlayer's ID3 frame predicate.
package tags;

/**
 * ExoPlayer's predicate declares evaluate(majorVersion, id0, id1, id2, id3); this one declares no
 * method.
 */
public interface FramePredicate {
}
