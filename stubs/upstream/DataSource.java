// Stands in for ExoPlayer's data source.
package upstream;

public interface DataSource {
}
