// Stand-in for MagicIndicator's MagicIndicatorContainerHelper (net.lucode.hackware.magicindicator): tab selection without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class MagicIndicatorContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
        magicIndicator.onPageSelected(selectedIndex);
    }

    /**
     * Selects the tab on every attached indicator. The smooth flag is accepted for callers; the
     * selection always moves at once.
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        this.selectedIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) indicator.onPageSelected(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
