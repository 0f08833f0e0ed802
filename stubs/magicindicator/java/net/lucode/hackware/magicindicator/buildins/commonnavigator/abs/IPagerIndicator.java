// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator): the mark drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** The title view now selected; the indicator follows its position. */
    void onTitleSelected(View titleView);
}
