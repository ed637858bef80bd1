package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;

/**
 * 水电燃气说明弹框: a TipDialog with a fixed title and text.
 */
public class ShuiDianDialog extends TipDialog {

    public ShuiDianDialog(Context context) {
        super(context, "水电燃气说明", "民用：按居民生活用水、用电、用气的价格收费，价格较低。\n商用：按商业用水、用电、用气的价格收费，价格较高。\n具体以当地收费标准为准。");
    }
}
