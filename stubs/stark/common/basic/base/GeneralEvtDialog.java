// Stand-in for the maker's GeneralEvtDialog (stark.common.basic.base): a dialog with a title, a
// message and a left (cancel) and right (confirm) button; either button closes it and then calls
// its listener.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GeneralEvtDialog extends Dialog {
    private final TextView leftBtn;
    private final TextView rightBtn;

    protected GeneralEvtDialog(Builder b) {
        super(b.context);
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView title = new TextView(context);
        title.setText(b.title);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(b.title == null ? View.GONE : View.VISIBLE);
        root.addView(title);

        TextView content = new TextView(context);
        content.setText(b.content);
        content.setTextColor(Color.parseColor("#666666"));
        content.setTextSize(15);
        content.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        leftBtn = button(context, b.leftBtnText != null ? b.leftBtnText : context.getString(android.R.string.cancel),
                Color.parseColor("#999999"), pad);
        rightBtn = button(context, b.rightBtnText != null ? b.rightBtnText : context.getString(android.R.string.ok),
                b.rightBtnTextColor, pad);
        leftBtn.setVisibility(b.noLeftBtn ? View.GONE : View.VISIBLE);
        buttons.addView(leftBtn);
        buttons.addView(rightBtn);
        root.addView(buttons);

        final View.OnClickListener leftListener = b.leftBtnListener;
        final View.OnClickListener rightListener = b.rightBtnListener;
        leftBtn.setOnClickListener(v -> {
            dismiss();
            if (leftListener != null) {
                leftListener.onClick(v);
            }
        });
        rightBtn.setOnClickListener(v -> {
            dismiss();
            if (rightListener != null) {
                rightListener.onClick(v);
            }
        });
        setContentView(root, new ViewGroup.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, pad / 2, 0, pad / 2);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String leftBtnText;
        private String rightBtnText;
        private View.OnClickListener leftBtnListener;
        private View.OnClickListener rightBtnListener;
        private int rightBtnTextColor = Color.parseColor("#333333");
        private boolean noLeftBtn;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            this.leftBtnText = text;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            this.leftBtnListener = listener;
            return this;
        }

        public Builder rightBtnText(String text) {
            this.rightBtnText = text;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightBtnTextColor = color;
            return this;
        }

        /** true: only the right button. */
        public Builder noLeftBtn(boolean noLeftBtn) {
            this.noLeftBtn = noLeftBtn;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
