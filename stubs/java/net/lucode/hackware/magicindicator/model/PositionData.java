/*
 * Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which no
 * registry serves: where one title sits in the navigator (its bounds, and its text's bounds).
 */
package net.lucode.hackware.magicindicator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;
}
