/*
 * Binds the child views of a MapHouseListItemD to its fields by resource id and clears them again
 * on unbind. The constructor resolves every field in one pass, and unbind may run only once per
 * instance.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class MapHouseListItemD_ViewBinding implements Unbinder {
  private MapHouseListItemD target;

  @UiThread
  public MapHouseListItemD_ViewBinding(MapHouseListItemD target) {
    // The single-argument form uses the target itself as the root for view lookups, which matches
    // ButterKnife.bind(this) in the item view.
    this(target, target);
  }

  @UiThread
  public MapHouseListItemD_ViewBinding(MapHouseListItemD target, View source) {
    this.target = target;

    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvSellState'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection_d, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection_d, "field 'tvCollection'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvAcrecage = Utils.findRequiredViewAsType(source, R.id.tv_acrecage, "field 'tvAcrecage'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.ivHeadPic1 = Utils.findRequiredViewAsType(source, R.id.iv_head_pic1, "field 'ivHeadPic1'", ImageView.class);
    target.ivVideo1 = Utils.findRequiredViewAsType(source, R.id.iv_video1, "field 'ivVideo1'", ImageView.class);
    target.ivHeadPic2 = Utils.findRequiredViewAsType(source, R.id.iv_head_pic2, "field 'ivHeadPic2'", ImageView.class);
    target.ivHeadPic3 = Utils.findRequiredViewAsType(source, R.id.iv_head_pic3, "field 'ivHeadPic3'", ImageView.class);
    target.tvPicNum1 = Utils.findRequiredViewAsType(source, R.id.tv_pic_num1, "field 'tvPicNum1'", TextView.class);
    target.tvPicNum2 = Utils.findRequiredViewAsType(source, R.id.tv_pic_num2, "field 'tvPicNum2'", TextView.class);
    target.tvPicNum3 = Utils.findRequiredViewAsType(source, R.id.tv_pic_num3, "field 'tvPicNum3'", TextView.class);
    target.groupSmallPic = Utils.findRequiredViewAsType(source, R.id.group_small_pic, "field 'groupSmallPic'", Group.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvProjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_project_label, "field 'tvProjectLabel'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapHouseListItemD target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields ensures later calls see the binding as already
    // cleared.
    this.target = null;

    target.tvHouseName = null;
    target.ivLabel = null;
    target.tvSellState = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvAcrecage = null;
    target.tvHouseAddress = null;
    target.ivHeadPic1 = null;
    target.ivVideo1 = null;
    target.ivHeadPic2 = null;
    target.ivHeadPic3 = null;
    target.tvPicNum1 = null;
    target.tvPicNum2 = null;
    target.tvPicNum3 = null;
    target.groupSmallPic = null;
    target.ivHeadPic = null;
    target.ivVideo = null;
    target.tvProjectLabel = null;
    target.ftTags = null;
    target.tvContentTitle = null;
    target.clRoot = null;
  }
}
