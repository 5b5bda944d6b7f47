package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One ID-photo size: its name, the size in pixels (info) and in millimetres (size).
 */
public class MyInchBean {

    /**
     * Keep stops code shrinking from removing or renaming this field.
     */
    @Keep
    private String name;

    /**
     * Unlike name, info and size carry no Keep annotation and are read directly as final fields.
     */
    public final String info;
    public final String size;

    /**
     * All three values are fixed once constructed.
     */
    public MyInchBean(String name, String info, String size) {
        this.name = name;
        this.info = info;
        this.size = size;
    }

    public final String getName() {
        return name;
    }
}
