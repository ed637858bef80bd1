/*
 * Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), which no
 * registry serves: the view a MagicIndicator shows, told about the pager's pages.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /**
     * The navigator has just been added to its MagicIndicator.
     */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
