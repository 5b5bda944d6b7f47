package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One background colour of the ID-photo cut screen ("" for none); selected is the only state that
 * changes.
 */
public class MyColorBean {

    /**
     * Keep stops code shrinking from removing or renaming this field.
     */
    @Keep
    private String color;

    /**
     * Starts false, the default for a boolean field.
     */
    public boolean selected;

    /**
     * color has no setter, so it keeps the value given here, "" included.
     */
    public MyColorBean(String color) {
        this.color = color;
    }

    public final String getColor() {
        return color;
    }
}
