package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.widget.dialog.TipDialog;

/**
 * Dialogs of the details page (variant B).
 */
public class HouseDetailDialogUtils {

    private HouseDetailDialogUtils() {
    }

    /**
     * Explains an offer of the house: its text in a tip dialog.
     */
    public static void showIntroduceDialog(Context context, FragmentManager fragmentManager, String introduce) {
        TipDialog dialog = new TipDialog(context);
        dialog.show();
        dialog.fillData(introduce);
    }
}
