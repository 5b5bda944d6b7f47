// Stands in for ExoPlayer's parser of a loaded response.
package loading;

import android.net.Uri;

import java.io.IOException;

public interface ResponseParser {
    Object parse(Uri uri, SourceInputStream input) throws IOException;
}
