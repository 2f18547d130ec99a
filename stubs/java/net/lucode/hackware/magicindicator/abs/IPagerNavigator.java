// Stand-in for MagicIndicator (hackware1993, not served by any registry): the navigator a
// MagicIndicator hosts. Written from this app's callers.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
