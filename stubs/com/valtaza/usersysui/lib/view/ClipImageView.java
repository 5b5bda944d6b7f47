// Stands in for the user-system UI module's crop view (com.valtaza.usersysui, not in the first
// commit): clip() gives the picture inside its crop square.
package com.valtaza.usersysui.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipImageView extends AppCompatImageView {
    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap clip() {
        int side = Math.max(1, Math.min(getWidth(), getHeight()));
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(getWidth() - side) / 2f, -(getHeight() - side) / 2f);
        draw(canvas);
        return bitmap;
    }
}
