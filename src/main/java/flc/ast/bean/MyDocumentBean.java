/*
 * Immutable document entry carrying a path, title, MIME type and size; the path sits behind @Keep
 * and a getter, while the rest are public final fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDocumentBean {

    @Keep
    private String path;

    public final String title;
    public final String mimeType;
    public final long size;

    public MyDocumentBean(String path, String title, String mimeType, long size) {
        this.path = path;
        this.title = title;
        this.mimeType = mimeType;
        this.size = size;
    }

    public final String getPath() {
        return path;
    }
}
