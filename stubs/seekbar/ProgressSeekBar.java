// Stands in for the camera kit's seek bar: its maximum progress.
package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ProgressSeekBar extends SeekBar {
    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxProgress() {
        return getMax();
    }
}
