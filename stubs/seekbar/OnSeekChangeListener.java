// Stands in for the camera kit's seek bar listener.
package seekbar;

public interface OnSeekChangeListener {
    void onExposureChanged(ProgressSeekBar seekBar, float progress, boolean fromUser);
}
