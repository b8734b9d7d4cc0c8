// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: an indicator view drawn over the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    /** The pager is offset (0..1) of the way from the page of title from to the page of title to. */
    void onPositionChanged(View from, View to, float offset);
}
