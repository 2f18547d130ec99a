// Stand-in for MagicIndicator (hackware1993, not served by any registry): the title view contract
// under the minified name the app uses (IPagerTitleView extends it): a = deselected, c = selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

public interface d_2 {
    /** onDeselected */
    void a(int index, int totalCount);

    /** onSelected */
    void c(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
