// Stand-in for the maker's ViewUtil (stark.common): small view helpers.
package stark.common.basic.utils;

import android.view.View;
import android.widget.TextView;

public final class ViewUtil {
    /** Sets the text of view when it shows text. */
    public static void setViewText(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
