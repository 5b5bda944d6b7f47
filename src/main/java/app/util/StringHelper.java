package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Text helpers for AppUtils and TaskRunner: %s templates filled leniently, and url decoding.
 */
public final class StringHelper {

    /** Fills each %s in order; arguments left over are appended in brackets. */
    public static String format(String template, Object... args) {
        // A null args array fills nothing, and the template comes back unchanged, %s included. For
        // example, format("a=%s b=%s", 1) gives "a=1 b=%s", and format("a=%s", 1, 2) gives "a=1
        // [2]".
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int i = 0;
        while (args != null && i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(template.substring(start));
        if (args != null && i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Decodes %XX sequences as UTF-8 bytes and '+' as a space. Java always provides UTF-8, so the
     * catch does not run in practice.
     */
    public static String decode(String url) {
        try {
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }
}
