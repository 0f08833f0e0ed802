/*
 * Inserts a title bar above an activity's existing content. The Builder collects the title, menu
 * and shadow settings, and builder() does all the work. It takes the first child of the
 * android.R.id.content frame, stacks the inflated bar and that child in a vertical LinearLayout,
 * and puts the column back into the frame. It must run after setContentView, and each call wraps
 * whatever is the first child at that moment.
 */
package com.evdavio.baselibrary.view.widget.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;

/**
 * The title bar put above a screen's content: back, title (the screen's label by default) and an
 * optional menu text or icon.
 */
public class NavigationBar {

    public static class Builder {
        private final Activity activity;
        private CharSequence title;
        private String menuText;
        private int menuIcon;
        private ViewSingleClickListener menuClickListener;
        /**
         * Hidden by default; showBottomShadow passes its value straight to the shadow view's
         * setVisibility.
         */
        private int bottomShadow = View.GONE;

        public Builder(Activity activity) {
            this.activity = activity;
            // Starts from the activity title, so setTitle is needed only to replace it.
            this.title = activity.getTitle();
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMenuText(String menuText) {
            this.menuText = menuText;
            return this;
        }

        public Builder setMenuIcon(int menuIcon) {
            this.menuIcon = menuIcon;
            return this;
        }

        public Builder setMenuClickListener(ViewSingleClickListener listener) {
            this.menuClickListener = listener;
            return this;
        }

        /**
         * @param visibility View.VISIBLE shows the shadow under the bar
         */
        public Builder showBottomShadow(int visibility) {
            this.bottomShadow = visibility;
            return this;
        }

        public NavigationBar builder() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View page = content.getChildAt(0);
            View bar = activity.getLayoutInflater().inflate(R.layout.navigation_bar_view, content, false);
            ((TextView) bar.findViewById(R.id.title_text)).setText(title);
            // Back simply forwards to the activity's onBackPressed.
            bar.findViewById(R.id.back_icon).setOnClickListener(v -> activity.onBackPressed());
            TextView menu = bar.findViewById(R.id.menu_text);
            ImageView icon = bar.findViewById(R.id.menu_icon);
            // Menu text and icon are handled separately: both can be shown, and they then share
            // one listener. An icon of 0 means no icon.
            if (menuText != null) {
                menu.setText(menuText);
                menu.setVisibility(View.VISIBLE);
                menu.setOnClickListener(menuClickListener);
            }
            if (menuIcon != 0) {
                icon.setImageResource(menuIcon);
                icon.setVisibility(View.VISIBLE);
                icon.setOnClickListener(menuClickListener);
            }
            bar.findViewById(R.id.bottom_shadow).setVisibility(bottomShadow);
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            // The page has to leave the content frame before the column can take it, because a
            // view can have only one parent.
            content.removeView(page);
            column.addView(bar);
            // Height 0 with weight 1 lets the page fill whatever height the bar leaves.
            column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return new NavigationBar();
        }
    }
}
