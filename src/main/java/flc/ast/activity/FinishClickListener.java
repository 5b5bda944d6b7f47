/*
 * Closes the activity that created the listener when the click arrives. The integer given at
 * construction decides which concrete activity class the stored BaseAc is cast to before finish is
 * called. One listener class thus serves 27 screens: indexes 0 through 25 each name one activity,
 * and every other value, negative or larger, falls to VideoUpendActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

// Back button handler shared by many activities; index selects the activity type.
public final class FinishClickListener implements View.OnClickListener {
    /**
     * Must match the runtime class of activity; for example, index 21 paired with a
     * VideoFilterActivity fails the VideoCropActivity cast with ClassCastException instead of
     * closing the screen.
     */
    public final int index;
    public final BaseAc activity;

    /**
     * Arguments arrive as activity then index, the reverse of the field order.
     */
    public FinishClickListener(BaseAc baseAc, int i) {
        this.index = i;
        this.activity = baseAc;
    }

    @Override
    public final void onClick(View view) {
        // Every branch makes the same finish call and only the cast differs, so a new screen needs
        // a new case and that index passed where the listener is built.
        switch (this.index) {
            case 0:
                ((AlbumDetailsActivity) this.activity).finish();
                return;
            case 1:
                ((EditRecordActivity) this.activity).finish();
                return;
            case 2:
                ((HomeAlbumActivity) this.activity).finish();
                return;
            case 3:
                ((HomeApkActivity) this.activity).finish();
                return;
            case 4:
                ((HomeDocActivity) this.activity).finish();
                return;
            case 5:
                ((HomeVideoActivity) this.activity).finish();
                return;
            case 6:
                ((IdCardResultActivity) this.activity).finish();
                return;
            case 7:
                ((IdentifyCameraActivity) this.activity).finish();
                return;
            case 8:
                ((IdentifyIdCardActivity) this.activity).finish();
                return;
            case 9:
                ((IdentifyMoreActivity) this.activity).finish();
                return;
            case 10:
                ((IdentifyResultActivity) this.activity).finish();
                return;
            case 11:
                ((PhoneInfoActivity) this.activity).finish();
                return;
            case 12:
                ((PhotoCameraActivity) this.activity).finish();
                return;
            case 13:
                ((PhotoCutActivity) this.activity).finish();
                return;
            case 14:
                ((PhotoDressActivity) this.activity).finish();
                return;
            case 15:
                ((PhotoSaveActivity) this.activity).finish();
                return;
            case 16:
                ((PreviewImgActivity) this.activity).finish();
                return;
            case 17:
                ((SelInchActivity) this.activity).finish();
                return;
            case 18:
                ((SelPictureActivity) this.activity).finish();
                return;
            case 19:
                ((SelVideoActivity) this.activity).finish();
                return;
            case 20:
                ((SettingsActivity) this.activity).finish();
                return;
            case 21:
                ((VideoCropActivity) this.activity).finish();
                return;
            case 22:
                ((VideoFilterActivity) this.activity).finish();
                return;
            case 23:
                ((VideoFormatActivity) this.activity).finish();
                return;
            case 24:
                ((VideoSpeedActivity) this.activity).finish();
                return;
            case 25:
                ((VideoSplitActivity) this.activity).finish();
                return;
            // Reached for index 26 and for any unmatched value, so any index outside 0–25 may only
            // be used with a VideoUpendActivity.
            default:
                ((VideoUpendActivity) this.activity).finish();
                return;
        }
    }
}
