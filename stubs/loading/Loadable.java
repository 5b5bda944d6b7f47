// Stands in for ExoPlayer's loadable.
package loading;

public interface Loadable {
}
