/*
 * Copies the video view's left, top, right and bottom into the crop overlay each time a watched
 * view's layout changes, then has the overlay recompute its frame and redraw.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.utils.MyCutView;

// Keeps the crop frame aligned with the video view's bounds.
public final class CropLayoutListener implements View.OnLayoutChangeListener {
    public final VideoCropActivity activity;

    public CropLayoutListener(VideoCropActivity videoCropActivity) {
        this.activity = videoCropActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        VideoCropActivity videoCropActivity = this.activity;
        // The listener's own bound parameters are unused; the bounds are read from the video view
        // itself, relative to its parent.
        MyCutView myCutView = videoCropActivity.mDataBinding.cutView;
        float left = (float) videoCropActivity.mDataBinding.videoView.getLeft();
        float top = (float) videoCropActivity.mDataBinding.videoView.getTop();
        float right = (float) videoCropActivity.mDataBinding.videoView.getRight();
        float bottom = (float) videoCropActivity.mDataBinding.videoView.getBottom();
        myCutView.videoLeft = left;
        myCutView.videoTop = top;
        myCutView.videoRight = right;
        myCutView.videoBottom = bottom;
        // layoutFrame runs only after all four bounds are written, so it works from one consistent
        // rectangle; invalidate then schedules the redraw.
        myCutView.layoutFrame();
        myCutView.invalidate();
    }
}
