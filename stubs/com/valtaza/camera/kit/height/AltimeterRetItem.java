// Stand-in for the maker's camera kit (com.valtaza.camera.kit, not in the first commit): one named value of a height
// measuring result.
package com.valtaza.camera.kit.height;

public class AltimeterRetItem {
    public final String name;
    public final String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
