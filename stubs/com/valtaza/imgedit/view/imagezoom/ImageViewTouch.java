// Stand-in for the maker's imgedit module (com.valtaza.imgedit, not in the first commit): an image view that fits its
// picture to the view, centred, and, while scaling is enabled, zooms it by pinching and pans it by dragging.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import o2.ImageDisplayType;

public class ImageViewTouch extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;
    /** Fits the picture to the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of it. */
    private final Matrix userMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                userMatrix.getValues(values);
                float scale = Math.max(1f, Math.min(MAX_ZOOM, values[Matrix.MSCALE_X] * detector.getScaleFactor()));
                float factor = scale / values[Matrix.MSCALE_X];
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                userMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    /** Only FIT_TO_SCREEN exists; the view fits that way from the start. */
    public void setDisplayType(ImageDisplayType type) {
        updateBaseMatrix();
    }

    /** Turning scaling off also undoes the user's zoom and pan. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
        if (!enabled) {
            userMatrix.reset();
            applyMatrix();
        }
    }

    /** Maps picture pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(userMatrix);
        return matrix;
    }

    /** Where the picture is drawn, in view coordinates; null without a picture. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoom();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetZoom();
    }

    private void resetZoom() {
        if (userMatrix != null) {
            userMatrix.reset();
        }
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            panDetector.onTouchEvent(event);
        }
        return true;
    }

    private void updateBaseMatrix() {
        if (userMatrix == null) {
            return; // a picture set by the super constructor, before the fields exist: fitted on layout
        }
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            float scale = Math.min(viewWidth / width, viewHeight / height);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
        }
        applyMatrix();
    }

    /** Keeps a zoomed picture over the view's middle (no gap at an edge it overflows), then shows it. */
    private void applyMatrix() {
        RectF rect = getBitmapRect();
        if (rect != null) {
            float dx = 0;
            float dy = 0;
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            userMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
