/*
 * Routes a click to PlayActivity by its action code: 0 toggles screen orientation through its
 * orientationUtils, and any other value backs out of the screen.
 */
package flc.ast.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {

    public final int action;
    public final PlayActivity playActivity;

    public PlayClickListener(PlayActivity playActivity, int action) {
        this.action = action;
        this.playActivity = playActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // orientationUtils is read at click time, so it must be set on the activity before
                // an action 0 click.
                this.playActivity.orientationUtils.resolveByClick();
                break;
            default:
                this.playActivity.onBackPressed();
                break;
        }
    }
}
