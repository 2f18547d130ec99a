// Stand-in for MagicIndicator (hackware1993, not served by any registry): unminified spelling of
// the indicator contract.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;

public interface IPagerIndicator extends c_2 {
}
