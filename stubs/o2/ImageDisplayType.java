// Stand-in for the maker's imgedit module's display type of ImageViewTouch (under the code's package name o2): how the
// picture is fitted into the view.
package o2;

public enum ImageDisplayType {
    /** Scaled, up or down, to fit the view whole, centred. */
    FIT_TO_SCREEN
}
