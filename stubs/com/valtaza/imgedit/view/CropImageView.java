// Stand-in for the maker's imgedit module (com.valtaza.imgedit, not in the first commit): a crop frame drawn over the
// picture beneath it (the outside dimmed); the frame is moved by dragging inside it and resized by dragging a corner,
// keeping its ratio when it has one, and never leaves the bounds it was given.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final RectF bounds = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSlop;
    private final float minSize;
    /** width / height of the frame; 0 = free. */
    private float ratio;
    private float lastX;
    private float lastY;
    /** The corner opposite the dragged one; null while moving the whole frame. */
    private float[] anchor;
    private boolean dragging;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        touchSlop = 24 * dp;
        minSize = 48 * dp;
        dimPaint.setColor(Color.argb(128, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * dp);
    }

    /** Sets the frame, which also becomes the bounds the frame stays in. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        bounds.set(rect);
        invalidate();
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /** Fixes the frame's ratio (width / height) and sets the frame to the largest such rectangle centred in imageRect. */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        this.ratio = ratio;
        bounds.set(imageRect);
        float width = imageRect.width();
        float height = width / ratio;
        if (height > imageRect.height()) {
            height = imageRect.height();
            width = height * ratio;
        }
        cropRect.set(imageRect.centerX() - width / 2f, imageRect.centerY() - height / 2f,
                imageRect.centerX() + width / 2f, imageRect.centerY() + height / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchor = null;
                float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                        {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[i][0]) < touchSlop && Math.abs(y - corners[i][1]) < touchSlop) {
                        anchor = corners[3 - i];
                    }
                }
                dragging = anchor != null || cropRect.contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                if (anchor == null) {
                    float dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, x - lastX));
                    float dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, y - lastY));
                    cropRect.offset(dx, dy);
                } else {
                    resizeTo(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private void resizeTo(float x, float y) {
        float ax = anchor[0];
        float ay = anchor[1];
        // The dragged corner stays on the side of the anchor it started on.
        boolean right = ax <= cropRect.centerX();
        boolean down = ay <= cropRect.centerY();
        float maxWidth = right ? bounds.right - ax : ax - bounds.left;
        float maxHeight = down ? bounds.bottom - ay : ay - bounds.top;
        float width = Math.max(minSize, right ? x - ax : ax - x);
        float height = ratio > 0 ? width / ratio : Math.max(minSize, down ? y - ay : ay - y);
        if (width > maxWidth) {
            width = maxWidth;
            if (ratio > 0) {
                height = width / ratio;
            }
        }
        if (height > maxHeight) {
            height = maxHeight;
            if (ratio > 0) {
                width = height * ratio;
            }
        }
        cropRect.set(right ? ax : ax - width, down ? ay : ay - height, right ? ax + width : ax, down ? ay + height : ay);
    }
}
