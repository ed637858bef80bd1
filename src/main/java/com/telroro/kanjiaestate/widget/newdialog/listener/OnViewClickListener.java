package com.telroro.kanjiaestate.widget.newdialog.listener;

import android.view.View;

import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/**
 * Receives clicks on the views registered with SimpleDialog.Builder.addOnClickListener. The
 * dialog stays open unless the listener dismisses it.
 */
public interface OnViewClickListener {

    void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog);
}
