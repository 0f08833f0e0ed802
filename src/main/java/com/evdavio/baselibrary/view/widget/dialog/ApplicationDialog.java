/*
 * Builds a title-less dialog around a caller's view. The Builder creates the dialog at once and
 * applies content and cancelability straight to it, but keeps size and placement until show, which
 * displays the dialog and only then sets the window's layout and gravity.
 */
package com.evdavio.baselibrary.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.evdavio.baselibrary.R;

/**
 * A dialog around one content view, sized and placed by its Builder.
 */
public class ApplicationDialog extends Dialog {

    private ApplicationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final ApplicationDialog dialog;
        /**
         * Both default to WRAP_CONTENT; MATCH_PARENT width gives a full-width sheet, for example
         * with fromBottom.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean fromBottom;

        public Builder(Context context) {
            this(context, R.style.dialog_scale_anim);
        }

        public Builder(Context context, int themeResId) {
            dialog = new ApplicationDialog(context, themeResId);
            // Must come before any setContentView, since a window feature cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        public Builder setContentView(View view) {
            dialog.setContentView(view);
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setCancelAble(boolean cancelAble) {
            dialog.setCancelable(cancelAble);
            return this;
        }

        /**
         * Places the dialog at the bottom of the screen instead of the centre.
         */
        public Builder fromBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public ApplicationDialog show() {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied after show, once the window exists; getWindow can return null, hence the
                // check.
                window.setLayout(width, height);
                window.setGravity(fromBottom ? Gravity.BOTTOM : Gravity.CENTER);
            }
            return dialog;
        }
    }
}
