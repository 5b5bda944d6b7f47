/*
 * Immutable album entry pairing a name, read through a getter, with a public final path.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyAlbumBean {

    @Keep
    private String name;

    public final String path;

    public MyAlbumBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public final String getName() {
        return name;
    }
}
