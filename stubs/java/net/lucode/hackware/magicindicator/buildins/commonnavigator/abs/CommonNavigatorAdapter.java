// Stand-in for MagicIndicator's CommonNavigatorAdapter (hackware1993, not served by any registry):
// the unminified spelling, joined to the minified base the navigator reads.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;

public abstract class CommonNavigatorAdapter extends a {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    @Override
    public final int a() {
        return getCount();
    }

    @Override
    public final c_2 b(Context context) {
        return getIndicator(context);
    }

    @Override
    public final d_2 c(Context context, int index) {
        return getTitleView(context, index);
    }
}
