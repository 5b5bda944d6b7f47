// Stands in for the TitleBar library's click listener.
package titlebar;

import android.view.View;

public interface OnTitleClickListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
