package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;

/**
 * 咨询师说明弹框: a TipDialog with a fixed title and text.
 */
public class CounselorDialog extends TipDialog {

    public CounselorDialog(Context context) {
        super(context, "什么是咨询师", "咨询师为您提供免费的买房咨询服务：推荐合适的楼盘、解答买房问题、陪同看房，全程不收取任何费用。");
    }
}
