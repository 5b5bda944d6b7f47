// Stands in for ExoPlayer's default data source.
package datasource;

import upstream.DataSource;

public class BasicDataSource implements DataSource {
}
