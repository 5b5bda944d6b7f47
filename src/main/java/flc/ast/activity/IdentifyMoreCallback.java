package flc.ast.activity;

import java.util.List;

/**
 * Fills the adapter of IdentifyMoreActivity with one page of results.
 */
public final class IdentifyMoreCallback implements callback.ResultCallback {
    public final IdentifyMoreActivity activity;

    public IdentifyMoreCallback(IdentifyMoreActivity identifyMoreActivity) {
        activity = identifyMoreActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult(boolean z, String str, Object obj) {
        List list = (List) obj;
        // A null or empty page is ignored, so old rows stay on the list.
        if (list == null || list.size() == 0) {
            return;
        }
        IdentifyMoreActivity activity2 = activity;
        // Page 1 replaces the whole list, and later pages are appended.
        if (IdentifyMoreActivity.getPage(activity2) == 1) {
            IdentifyMoreActivity.getIdentifyAdapter(activity2).setList(list);
        } else {
            IdentifyMoreActivity.getIdentifyAdapter(activity2).addData(list);
        }
    }
}
