// Stands in for a Kotlin enum switch table: the lazy mode (1 synchronized, 2 publication, 3 none)
// to its branch.
package enums;

public final class EnumSwitch {
    public static int index(int mode) {
        return mode >= 1 && mode <= 3 ? mode - 1 : -1;
    }
}
