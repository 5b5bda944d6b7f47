/*
 * Pairs two int values, img and resId, with a selected flag that the constructor always starts at
 * false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyDressBean {

    @Keep
    private int img;

    public final int resId;
    public boolean selected;

    public MyDressBean(int img, int resId) {
        this.img = img;
        this.resId = resId;
        this.selected = false;
    }

    public final int getImg() {
        return img;
    }
}
