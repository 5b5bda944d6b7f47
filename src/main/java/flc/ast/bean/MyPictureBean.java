/*
 * Wraps a single picture path, set once in the constructor and read through getPath.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyPictureBean {

    @Keep
    private String path;

    public MyPictureBean(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
