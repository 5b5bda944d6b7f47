// Stand-in for the maker's StkEvent1Container (stark.common.basic.view.container): the ad/stat
// slot of a screen; a plain FrameLayout that stays empty (no ads).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
