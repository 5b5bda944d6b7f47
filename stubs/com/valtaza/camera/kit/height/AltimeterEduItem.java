// Stand-in for the maker's camera kit (com.valtaza.camera.kit, not in the first commit): one row of the height
// measuring guide.
package com.valtaza.camera.kit.height;

public class AltimeterEduItem {
    public final String title;
    /** Drawable resource id. */
    public final int img;

    public AltimeterEduItem(String title, int img) {
        this.title = title;
        this.img = img;
    }
}
