// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: a title view that shows whether its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
