package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;

/**
 * 市场数据说明弹框: a TipDialog with a fixed title and text.
 */
public class ShuJuDialog extends TipDialog {

    public ShuJuDialog(Context context) {
        super(context, "数据说明", "成交套数和均价来自公开的网签备案数据，按月统计，仅供参考，不作为交易依据。");
    }
}
