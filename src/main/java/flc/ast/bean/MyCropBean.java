/*
 * Crop option entry with a fixed name and index plus a selected flag, the only field that can
 * change after construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyCropBean {

    @Keep
    private String name;

    public final int index;
    public boolean selected;

    public MyCropBean(String name, int index, boolean selected) {
        this.name = name;
        this.index = index;
        this.selected = selected;
    }

    public final String getName() {
        return name;
    }
}
