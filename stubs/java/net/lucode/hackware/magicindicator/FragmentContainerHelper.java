// Stand-in for MagicIndicator's FragmentContainerHelper (hackware1993, not served by any registry):
// drives attached indicators when no pager does. d/i/j are the minified names the app calls.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        if (!indicators.contains(indicator)) indicators.add(indicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        for (MagicIndicator indicator : indicators) {
            indicator.a(2); // settling
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            indicator.c(selectedIndex);
            indicator.a(0); // idle
        }
    }

    /** attachMagicIndicator */
    public void d(MagicIndicator indicator) {
        attachMagicIndicator(indicator);
    }

    /** handlePageSelected(index) */
    public void i(int selectedIndex) {
        handlePageSelected(selectedIndex);
    }

    /** handlePageSelected(index, smooth) */
    public void j(int selectedIndex, boolean smooth) {
        handlePageSelected(selectedIndex, smooth);
    }
}
