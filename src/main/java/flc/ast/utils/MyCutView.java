package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Crop frame drawn over the video of the crop screen. It covers the video's parent; the video area
 * inside it is given by its edges videoLeft, videoTop, videoRight and videoBottom, after which
 * layoutFrame() lays the frame out again. The frame is dragged to move it and by a corner to
 * resize it, keeping the ratio chosen with setBili.
 */
public class MyCutView extends View {
    /** Ratios width / height by list position: 0 free, 1:1, 1:2, 1:3, 2:3, 3:4. */
    private static final float[] RATIOS = {0f, 1f, 1f / 2, 1f / 3, 2f / 3, 3f / 4};

    public float videoLeft;
    public float videoTop;
    public float videoRight;
    public float videoBottom;

    private final RectF area = new RectF();
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width over height, where 0 means free. It is set only through setBili.
     */
    private float ratio;
    /**
     * The corner hit distance, 24dp. Twice this, 48dp, is the smallest side resize allows.
     */
    private float touchSlop;
    /**
     * -1 means no corner is held; a drag then moves the whole frame.
     */
    private int dragCorner = -1;
    private float lastX;
    private float lastY;

    public MyCutView(Context context) {
        this(context, null);
    }

    public MyCutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        touchSlop = 24 * getResources().getDisplayMetrics().density;
    }

    /**
     * Lays the video area out from its edges and puts the largest frame of the chosen ratio in
     * its middle.
     */
    public void layoutFrame() {
        area.set(videoLeft, videoTop, videoRight, videoBottom);
        // An area with no width or height gives an empty frame. onDraw and onTouchEvent then do
        // nothing, and the ratio division below never sees a zero height.
        if (area.width() <= 0 || area.height() <= 0) {
            frame.setEmpty();
            return;
        }
        float w = area.width();
        float hh = area.height();
        if (ratio > 0) {
            // Shrinks the longer side to fit. For example, a 1000x500 area with ratio 1: 2 > 1, so
            // w = 500 and the frame is 500x500, centred.
            if (w / hh > ratio) {
                w = hh * ratio;
            } else {
                hh = w / ratio;
            }
        }
        frame.set(area.centerX() - w / 2, area.centerY() - hh / 2, area.centerX() + w / 2, area.centerY() + hh / 2);
    }

    public void setBili(int position) {
        // A position outside RATIOS falls back to a free ratio instead of throwing.
        ratio = position >= 0 && position < RATIOS.length ? RATIOS[position] : 0f;
        layoutFrame();
        invalidate();
    }

    /** The frame's left, top, right and bottom, measured from the video area's top-left corner. */
    public float[] getCutArr() {
        // For example, area.left = 100 and frame.left = 150 give 50. The result is in view pixels,
        // not video pixels.
        return new float[]{frame.left - area.left, frame.top - area.top, frame.right - area.left, frame.bottom - area.top};
    }

    public int getRectWidth() {
        // The width is truncated to an int, so 640.9 gives 640.
        return (int) area.width();
    }

    public int getRectHeight() {
        return (int) area.height();
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        super.onSizeChanged(w, hh, oldw, oldh);
        // Any size change rebuilds the frame, which drops the user's move or resize.
        layoutFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        // Four strips cover the area outside the frame. Top and bottom span the full width, and
        // the sides only span the frame's height, so none overlap.
        canvas.drawRect(area.left, area.top, area.right, frame.top, maskPaint);
        canvas.drawRect(area.left, frame.bottom, area.right, area.bottom, maskPaint);
        canvas.drawRect(area.left, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, area.right, frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corner test comes first because a corner's hit square reaches outside the
                // frame.
                dragCorner = corner(x, y);
                if (dragCorner < 0 && !frame.contains(x, y)) {
                    // Returning false leaves the gesture unconsumed, so this view gets no further
                    // events of it.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) {
                    // Clamps the step so the frame stays inside the area. The bounds hold only
                    // while the frame already lies inside it.
                    float dx = Math.max(area.left - frame.left, Math.min(area.right - frame.right, x - lastX));
                    float dy = Math.max(area.top - frame.top, Math.min(area.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and every other action end a corner drag.
                dragCorner = -1;
                return true;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, or -1 when no corner is near. */
    private int corner(float x, float y) {
        // The index order must match the corner numbers resize() reads.
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int k = 0; k < corners.length; k++) {
            // The comparison is strict, and the first matching corner in order wins.
            if (Math.abs(x - corners[k][0]) < touchSlop && Math.abs(y - corners[k][1]) < touchSlop) {
                return k;
            }
        }
        return -1;
    }

    /** Moves the dragged corner to (x, y) inside the video area; the opposite corner stays. */
    private void resize(float x, float y) {
        float min = touchSlop * 2;
        // The opposite corner stays fixed. Corners 0 and 3 are on the left, so they keep the right
        // edge.
        float fixedX = dragCorner == 0 || dragCorner == 3 ? frame.right : frame.left;
        float fixedY = dragCorner == 0 || dragCorner == 1 ? frame.bottom : frame.top;
        // The pointer is clamped to the area before the sides are measured.
        x = Math.max(area.left, Math.min(area.right, x));
        y = Math.max(area.top, Math.min(area.bottom, y));
        float w = Math.max(min, Math.abs(x - fixedX));
        float hh = Math.max(min, Math.abs(y - fixedY));
        if (ratio > 0) {
            // With a ratio, the height follows the width and the vertical drag is ignored. For
            // example, w = 300 at 3/4 gives hh = 400.
            hh = w / ratio;
        }
        float left = x < fixedX ? fixedX - w : fixedX;
        float top = y < fixedY ? fixedY - hh : fixedY;
        // A frame that would leave the area is rejected whole rather than clamped, so the last
        // valid frame stays.
        if (left < area.left || top < area.top || left + w > area.right || top + hh > area.bottom) {
            return;
        }
        frame.set(left, top, left + w, top + hh);
    }
}
