package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;

/**
 * 物业费说明弹框: a TipDialog with a fixed title and text.
 */
public class WuYeDialog extends TipDialog {

    public WuYeDialog(Context context) {
        super(context, "物业费说明", "物业费是业主按物业服务合同向物业公司缴纳的费用，用于小区公共区域的保洁、绿化、安保和设施设备维护等。一般按房屋建筑面积计收，单位为元/平方米/月，具体以物业公司公示为准。");
    }
}
