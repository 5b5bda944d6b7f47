// Stands in for ExoPlayer's data source input stream.
package loading;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
