// Stand-in for the maker's StkEvent5Container (stark.common.basic.view.container): the ad/stat
// slot of a screen; a plain FrameLayout that stays empty (no ads).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent5Container extends FrameLayout {
    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
