// Stands in for ExoPlayer's data source factory.
package upstream;

public interface DataSourceFactory {
    DataSource createDataSource();
}
