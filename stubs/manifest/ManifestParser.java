// Stands in for ExoPlayer's DASH manifest parser. Periods and representations are not modelled:
// the document is read to its end and gives a manifest of its address.
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class ManifestParser {
    private final String uri;

    public ManifestParser(String uri) {
        this.uri = uri;
    }

    public Manifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
        }
        return new Manifest(uri);
    }
}
