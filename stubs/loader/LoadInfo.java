// Stands in for ExoPlayer's loadable info.
package loader;

public class LoadInfo {
}
