// Stand-in for the maker's imgedit module (com.valtaza.imgedit, not in the first commit): draws bitmaps as stickers
// over what lies beneath it; a sticker is moved by dragging and scaled by pinching; while the help tool is shown, the
// sticker last touched or added has a frame.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private static final class Sticker {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();

        Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        RectF bounds() {
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
            return rect;
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Sticker current;
    private boolean showHelpTool = true;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (current != null) {
                    current.matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                            detector.getFocusX(), detector.getFocusY());
                    invalidate();
                }
                return true;
            }
        });
    }

    /** Adds a sticker on top, centred and shrunk to fit the view if it is larger. */
    public void addSticker(Bitmap bitmap) {
        Sticker sticker = new Sticker(bitmap);
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
            sticker.matrix.postScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                    (getHeight() - bitmap.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    /** Shows or hides the frame of the current sticker. */
    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, bitmapPaint);
        }
        if (showHelpTool && current != null) {
            canvas.drawRect(current.bounds(), helpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = null;
                for (int i = stickers.size() - 1; i >= 0 && current == null; i--) {
                    if (stickers.get(i).bounds().contains(x, y)) {
                        current = stickers.get(i);
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return current != null;
            case MotionEvent.ACTION_MOVE:
                if (current != null && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Dragging goes on with the finger that stays.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                return true;
            default:
                return true;
        }
    }
}
