// Stands in for ExoPlayer's uri util: resolves a reference against a base uri.
package uris;

import android.net.Uri;

import java.net.URI;

public final class UriResolver {
    public static Uri resolve(String base, String reference) {
        if (base == null) {
            return Uri.parse(reference);
        }
        // Unlike ExoPlayer's string-based resolver, URI.create throws IllegalArgumentException on
        // a malformed base, such as one with spaces.
        return Uri.parse(URI.create(base).resolve(reference).toString());
    }
}
