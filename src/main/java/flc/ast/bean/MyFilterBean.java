/*
 * Filter option holding a filter string behind a getter, a fixed name and description, and a
 * mutable selected flag whose starting value the caller supplies.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyFilterBean {

    @Keep
    private String filter;

    public final String name;
    public final String description;
    public boolean selected;

    public MyFilterBean(String filter, String name, String description, boolean selected) {
        this.filter = filter;
        this.name = name;
        this.description = description;
        this.selected = selected;
    }

    public final String getFilter() {
        return filter;
    }
}
