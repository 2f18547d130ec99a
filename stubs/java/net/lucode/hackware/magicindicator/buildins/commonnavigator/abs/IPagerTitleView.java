// Stand-in for MagicIndicator (hackware1993, not served by any registry): unminified spelling of
// the title view contract.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;

public interface IPagerTitleView extends d_2 {
}
