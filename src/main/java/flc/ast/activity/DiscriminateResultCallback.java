/*
 * Receives the result of a recognition request and moves on to a result screen or shows the
 * failure state, chosen by the type given at construction. Type 0 expects a Bitmap and hands it to
 * SelInchActivity; every other type expects a List whose first element is handed to
 * IdentifyResultActivity. Results travel through static fields written just before startActivity,
 * and on success this activity is finished so it leaves the back stack; on failure callShowDefeat
 * is called instead.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import callback.ResultCallback;

import java.util.List;

import stark.common.apis.base.IcrDataRet;

public final class DiscriminateResultCallback implements ResultCallback {
    /**
     * 0 selects the Bitmap branch; 1, 2 and any other value share the same List handling.
     */
    public final int type;
    public final DiscriminateActivity activity;

    public DiscriminateResultCallback(DiscriminateActivity discriminateActivity, int type) {
        this.type = type;
        this.activity = discriminateActivity;
    }

    @Override
    public final void onResult(boolean success, String str, Object obj) {
        switch (this.type) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                DiscriminateActivity discriminateActivity = this.activity;
                // Both the success flag and a non-null bitmap are required; if either is missing,
                // callShowDefeat is called.
                if (success && bitmap != null) {
                    SelInchActivity.myBitmap = bitmap;
                    discriminateActivity.startActivity(SelInchActivity.class);
                    discriminateActivity.finish();
                    return;
                }
                DiscriminateActivity.callShowDefeat(discriminateActivity);
                return;
            case 1:
                List list = (List) obj;
                DiscriminateActivity discriminateActivity2 = this.activity;
                // Here success and str are not consulted: only a non-null, non-empty list counts,
                // and only its first element is kept, e.g. a list of three matches keeps match 0.
                if (list != null && list.size() != 0) {
                    IdentifyResultActivity.myBean = (IcrDataRet) list.get(0);
                    discriminateActivity2.startActivity(IdentifyResultActivity.class);
                    discriminateActivity2.finish();
                    return;
                }
                DiscriminateActivity.callShowDefeat(discriminateActivity2);
                return;
            case 2:
                List list2 = (List) obj;
                DiscriminateActivity discriminateActivity3 = this.activity;
                if (list2 != null && list2.size() != 0) {
                    IdentifyResultActivity.myBean = (IcrDataRet) list2.get(0);
                    discriminateActivity3.startActivity(IdentifyResultActivity.class);
                    discriminateActivity3.finish();
                    return;
                }
                DiscriminateActivity.callShowDefeat(discriminateActivity3);
                return;
            default:
                List list3 = (List) obj;
                DiscriminateActivity discriminateActivity4 = this.activity;
                if (list3 != null && list3.size() != 0) {
                    IdentifyResultActivity.myBean = (IcrDataRet) list3.get(0);
                    discriminateActivity4.startActivity(IdentifyResultActivity.class);
                    discriminateActivity4.finish();
                    return;
                }
                DiscriminateActivity.callShowDefeat(discriminateActivity4);
                return;
        }
    }
}
