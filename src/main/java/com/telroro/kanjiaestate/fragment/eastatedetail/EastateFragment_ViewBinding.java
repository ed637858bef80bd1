/*
 * Connects EastateFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id under source, checks it against the field's declared type and stores it in the
 * fragment. For 28 of those views it also installs a click listener that forwards to the
 * fragment's single onClick(View). Those 28 views are also kept in this object's own fields, so
 * unbind can still reach them to detach their listeners after it has nulled the fragment's fields.
 * The constructor must run first and unbind at most once afterwards; between the two calls every
 * bound field of the fragment is non-null.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;

/**
 * Binds the @BindView fields and @OnClick methods of EastateFragment, written by hand in the
 * form ButterKnife 8 generates from those annotations. Every lookup is required.
 */
public class EastateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and that null is how a repeated
   * unbind is detected. The click listeners never read this field: they capture the constructor
   * parameter, so clearing it alone would not detach them.
   */
  private EastateFragment target;

  /**
   * Uncast view behind btAgainLoad, kept so unbind can remove its click listener. Each View field
   * that follows plays the same role for one clickable view. None of them is read between the
   * constructor and unbind.
   */
  private View btAgainLoadView;

  private View ivConsultantAvatarView;

  private View btConsultantSayView;

  private View ivCommentAvatarView;

  private View btCommentSayView;

  private View tvSeeMoreInformationView;

  /**
   * Holds the same object as target.ilHouseSynopsis. It is stored twice because unbind nulls the
   * fragment's field before it gets to the listeners.
   */
  private View ilHouseSynopsisView;

  private View rlUserWriteCommentBgView;

  private View tvDoorModelHeadTitleView;

  private View tvDoorModelSizeView;

  private View tvSpecialHouseAllView;

  private View rlHouseConsultBgView;

  private View rlAroundContentView;

  private View rlUserCommentSizeView;

  private View rlLookAllConsultantCommentView;

  private View llDynamicSubBgView;

  private View tvHouseBuildSizeView;

  private View ivHouseJulivServiceView;

  private View llHouseDetailSubBgView;

  private View llGetOpenNoticeView;

  private View llEstatePriceTrendsView;

  private View llTraficView;

  private View llLifeView;

  private View llHospitalView;

  private View llSchoolView;

  private View tvDynamicMoreView;

  private View ivHouseHelpMyView;

  /**
   * Last of the 28 listener-holding views. The constructor assigns the fields in this order, and
   * unbind clears them in the same order.
   */
  private View tvConsultationView;

  @UiThread
  public EastateFragment_ViewBinding(final EastateFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the found View so that the same
    // instance is cast into the fragment field, remembered in a field here and given a listener.
    View view;
    // Uses findRequiredView rather than findRequiredViewAsType because the uncast View is needed
    // for btAgainLoadView and the listener. castView then enforces the Button type. The
    // description string mentions both the field and the method so the error message covers either
    // use.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After it
    // delivers a click it ignores further clicks, on this view or any other view using it, until a
    // runnable posted to the main thread turns the flag back on. A quick double tap, or two of
    // these views tapped within the same frame, therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onClick has to tell the 28 sources
        // apart from that argument, for example by its id. An anonymous class is created per view,
        // but each one does the same thing.
        target.onClick(p0);
      }
    });
    // A view with no click handler is looked up and cast in a single call. Nothing is kept in this
    // object for it; only the fragment field refers to it.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar' and method 'onClick'");
    target.ivConsultantAvatar = Utils.castView(view, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar'", ImageView.class);
    ivConsultantAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The consultant name and review total are only stored. The avatar above is what receives taps
    // in this group.
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvConsultReviewTotal = Utils.findRequiredViewAsType(source, R.id.tv_consult_review_total, "field 'tvConsultReviewTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_consultant_say, "field 'btConsultantSay' and method 'onClick'");
    // Cast as TextView, so the view under bt_consultant_say may be a TextView or any subclass of
    // it, such as Button. Any other class makes castView throw.
    target.btConsultantSay = Utils.castView(view, R.id.bt_consultant_say, "field 'btConsultantSay'", TextView.class);
    btConsultantSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultantContent = Utils.findRequiredViewAsType(source, R.id.tv_consultant_content, "field 'tvConsultantContent'", TextView.class);
    // The id and the field name differ here (cb_consultant_pull_and_down binds to ckConsultant).
    // The error text quotes the field name, so a missing view is reported as 'ckConsultant', not
    // by its id.
    target.ckConsultant = Utils.findRequiredViewAsType(source, R.id.cb_consultant_pull_and_down, "field 'ckConsultant'", CheckBox.class);
    target.rvConsultantPic = Utils.findRequiredViewAsType(source, R.id.rv_consultant_pic, "field 'rvConsultantPic'", RecyclerView.class);
    target.tvConsultCommentData = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_data, "field 'tvConsultCommentData'", TextView.class);
    // This CheckBox is bound without a click listener, so no toggle of it reaches onClick through
    // this binding.
    target.ckConsultCommentLikePic = Utils.findRequiredViewAsType(source, R.id.ck_consult_comment_like_pic, "field 'ckConsultCommentLikePic'", CheckBox.class);
    target.tvConsultCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_like_count, "field 'tvConsultCommentLikeCount'", TextView.class);
    target.llDynamicBg = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_bg, "field 'llDynamicBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar' and method 'onClick'");
    target.ivCommentAvatar = Utils.castView(view, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    ivCommentAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
    // The comment block repeats the consultant pattern: avatar and say-button wired to onClick,
    // name and text only stored.
    view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
    target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", TextView.class);
    btCommentSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id cb_comment_pull_and_down binds to ckComment, following the same mismatch of id and
    // field name as ckConsultant.
    target.ckComment = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'ckComment'", CheckBox.class);
    target.llUserCommentBg = Utils.findRequiredViewAsType(source, R.id.ll_user_comment_bg, "field 'llUserCommentBg'", LinearLayout.class);
    target.tvCheckUserCommentAll = Utils.findRequiredViewAsType(source, R.id.tv_check_user_comment_all, "field 'tvCheckUserCommentAll'", TextView.class);
    target.llDoorModelBg = Utils.findRequiredViewAsType(source, R.id.ll_door_model_bg, "field 'llDoorModelBg'", LinearLayout.class);
    target.tvHouseDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_order, "field 'tvHouseDetailOrder'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvReferPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_refer_price_title, "field 'tvReferPriceTitle'", TextView.class);
    target.tvReferPrice = Utils.findRequiredViewAsType(source, R.id.tv_refer_price, "field 'tvReferPrice'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvTrafic = Utils.findRequiredViewAsType(source, R.id.tv_trafic, "field 'tvTrafic'", TextView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // The only clickable view among the address, price and nearby-facility fields bound just
    // above; the others are plain stores.
    view = Utils.findRequiredView(source, R.id.tv_see_more_information, "field 'tvSeeMoreInformation' and method 'onClick'");
    target.tvSeeMoreInformation = Utils.castView(view, R.id.tv_see_more_information, "field 'tvSeeMoreInformation'", TextView.class);
    tvSeeMoreInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSeeOtherText = Utils.findRequiredViewAsType(source, R.id.tv_see_other_text, "field 'tvSeeOtherText'", TextView.class);
    target.rvSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.rv_see_house_record, "field 'rvSeeHouseRecord'", RecyclerView.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.houseDetailViewpagerPic = Utils.findRequiredViewAsType(source, R.id.house_detail_viewpager_pic, "field 'houseDetailViewpagerPic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.il_house_synopsis, "field 'ilHouseSynopsis' and method 'onClick'");
    // No cast: the field is typed as plain View, so any view class under il_house_synopsis is
    // accepted. The synopsis child views below are looked up from source, the same root, not from
    // inside this view.
    target.ilHouseSynopsis = view;
    ilHouseSynopsisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSynopsisPic = Utils.findRequiredViewAsType(source, R.id.iv_synopsis_pic, "field 'ivSynopsisPic'", ImageView.class);
    target.tvSynopsisName = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_name, "field 'tvSynopsisName'", TextView.class);
    target.tvSynopsisProjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_label, "field 'tvSynopsisProjectLabel'", TextView.class);
    target.tvSynopsisProjectLabels = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_labels, "field 'tvSynopsisProjectLabels'", TextView.class);
    target.tvSynopsisConsultantTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_consultant_title, "field 'tvSynopsisConsultantTitle'", TextView.class);
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    // The field tvSynopsisContent is bound from the id tv_synopsis_title_content. An error for it
    // would therefore name the field, not this id.
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisEpilogueContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_epilogue_content, "field 'tvSynopsisEpilogueContent'", TextView.class);
    // castView checks against the project's CustomScrollViewSlideInterface class. The layout must
    // put that class, or a subclass of it, under the scrollview id; a plain ScrollView there makes
    // the constructor throw.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollViewSlideInterface.class);
    view = Utils.findRequiredView(source, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg' and method 'onClick'");
    target.rlUserWriteCommentBg = Utils.castView(view, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg'", RelativeLayout.class);
    rlUserWriteCommentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llQaOne = Utils.findRequiredViewAsType(source, R.id.ll_qa_one, "field 'llQaOne'", LinearLayout.class);
    target.rlDoorRoomContent = Utils.findRequiredViewAsType(source, R.id.rl_door_room_content, "field 'rlDoorRoomContent'", RelativeLayout.class);
    // The door-model head title and the door-model size view below both forward to the same
    // onClick. Which action follows depends only on how onClick handles each view.
    view = Utils.findRequiredView(source, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle' and method 'onClick'");
    target.tvDoorModelHeadTitle = Utils.castView(view, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle'", TextView.class);
    tvDoorModelHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_model_size, "field 'tvDoorModelSize' and method 'onClick'");
    target.tvDoorModelSize = Utils.castView(view, R.id.tv_door_model_size, "field 'tvDoorModelSize'", TextView.class);
    tvDoorModelSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The car-discount background and its ViewPager are only stored. Any pager adapter or paging
    // behaviour is set outside this binding.
    target.rlCarDiscountBg = Utils.findRequiredViewAsType(source, R.id.rl_car_discount_bg, "field 'rlCarDiscountBg'", RelativeLayout.class);
    target.vpHouseDetailCar = Utils.findRequiredViewAsType(source, R.id.vp_house_detail_car, "field 'vpHouseDetailCar'", ViewPager.class);
    target.rlSpecialHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_special_house_bg, "field 'rlSpecialHouseBg'", RelativeLayout.class);
    target.tvSpecialHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_special_house_introduce, "field 'tvSpecialHouseIntroduce'", TextView.class);
    // The only clickable view in the special-house group. The background, introduction text and
    // item container around it get no listener.
    view = Utils.findRequiredView(source, R.id.tv_special_house_all, "field 'tvSpecialHouseAll' and method 'onClick'");
    target.tvSpecialHouseAll = Utils.castView(view, R.id.tv_special_house_all, "field 'tvSpecialHouseAll'", TextView.class);
    tvSpecialHouseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSpecialHouseItemBg = Utils.findRequiredViewAsType(source, R.id.ll_special_house_item_bg, "field 'llSpecialHouseItemBg'", LinearLayout.class);
    // A whole RelativeLayout is made clickable here, so a tap anywhere inside it that a child does
    // not consume reaches onClick.
    view = Utils.findRequiredView(source, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg' and method 'onClick'");
    target.rlHouseConsultBg = Utils.castView(view, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg'", RelativeLayout.class);
    rlHouseConsultBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView with no type check leaves mRecommendedLayout as a plain View. The
    // recommendation title and list are bound at the end of the constructor from source, not from
    // inside this view.
    target.mRecommendedLayout = Utils.findRequiredView(source, R.id.view_recommend_consultant, "field 'mRecommendedLayout'");
    target.ilHouseDetailDynamicBg = Utils.findRequiredView(source, R.id.il_house_detail_dynamic_bg, "field 'ilHouseDetailDynamicBg'");
    // Only the reference is taken here; this binding makes no calls on the Baidu MapView.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_mapView, "field 'mvMap'", MapView.class);
    target.llAdressMapBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_map_bg, "field 'llAdressMapBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_around_content, "field 'rlAroundContent' and method 'onClick'");
    target.rlAroundContent = Utils.castView(view, R.id.rl_around_content, "field 'rlAroundContent'", RelativeLayout.class);
    rlAroundContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAroundAddress = Utils.findRequiredViewAsType(source, R.id.tv_around_address, "field 'tvAroundAddress'", TextView.class);
    // The user-comment size row and the look-all-consultant-comment row below are both clickable
    // containers routed to onClick.
    view = Utils.findRequiredView(source, R.id.rl_user_comment_size, "field 'rlUserCommentSize' and method 'onClick'");
    target.rlUserCommentSize = Utils.castView(view, R.id.rl_user_comment_size, "field 'rlUserCommentSize'", RelativeLayout.class);
    rlUserCommentSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUesrComment = Utils.findRequiredViewAsType(source, R.id.tv_uesr_comment, "field 'tvUesrComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment' and method 'onClick'");
    target.rlLookAllConsultantComment = Utils.castView(view, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment'", RelativeLayout.class);
    rlLookAllConsultantCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBuildBg = Utils.findRequiredViewAsType(source, R.id.rl_build_bg, "field 'rlBuildBg'", RelativeLayout.class);
    // Clickable container; the tvDynamicSub text inside the same area is bound next without a
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg' and method 'onClick'");
    target.llDynamicSubBg = Utils.castView(view, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg'", LinearLayout.class);
    llDynamicSubBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDynamicSub = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_sub, "field 'tvDynamicSub'", TextView.class);
    target.ivBuyExpensivePay = Utils.findRequiredViewAsType(source, R.id.iv_buy_expensive_pay, "field 'ivBuyExpensivePay'", ImageView.class);
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'tvTotalPriceTitle'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llBuildPicBg = Utils.findRequiredViewAsType(source, R.id.ll_build_pic_bg, "field 'llBuildPicBg'", LinearLayout.class);
    target.llBuildDetailBg = Utils.findRequiredViewAsType(source, R.id.ll_build_detail_bg, "field 'llBuildDetailBg'", LinearLayout.class);
    // The only clickable view in this building-size group. The price titles, price values and
    // picture or detail containers bound just above it are only stored.
    view = Utils.findRequiredView(source, R.id.tv_house_build_size, "field 'tvHouseBuildSize' and method 'onClick'");
    target.tvHouseBuildSize = Utils.castView(view, R.id.tv_house_build_size, "field 'tvHouseBuildSize'", TextView.class);
    tvHouseBuildSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields mOpenNotice and mPriceChangedNoitce come from iv_open_notice and iv_price_changed.
    // Both are images with no listener.
    target.mOpenNotice = Utils.findRequiredViewAsType(source, R.id.iv_open_notice, "field 'mOpenNotice'", ImageView.class);
    target.mPriceChangedNoitce = Utils.findRequiredViewAsType(source, R.id.iv_price_changed, "field 'mPriceChangedNoitce'", ImageView.class);
    // Bound as ImageView, so castView accepts ImageView or a subclass of it under
    // iv_house_juliv_service.
    view = Utils.findRequiredView(source, R.id.iv_house_juliv_service, "field 'ivHouseJulivService' and method 'onClick'");
    target.ivHouseJulivService = Utils.castView(view, R.id.iv_house_juliv_service, "field 'ivHouseJulivService'", ImageView.class);
    ivHouseJulivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg' and method 'onClick'");
    target.llHouseDetailSubBg = Utils.castView(view, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg'", LinearLayout.class);
    llHouseDetailSubBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvGetOpenNotice carries no listener. The container llGetOpenNotice bound next is the view
    // that forwards clicks for this notice area.
    target.tvGetOpenNotice = Utils.findRequiredViewAsType(source, R.id.tv_get_open_notice, "field 'tvGetOpenNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_open_notice, "field 'llGetOpenNotice' and method 'onClick'");
    target.llGetOpenNotice = Utils.castView(view, R.id.ll_get_open_notice, "field 'llGetOpenNotice'", LinearLayout.class);
    llGetOpenNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends' and method 'onClick'");
    target.llEstatePriceTrends = Utils.castView(view, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends'", LinearLayout.class);
    llEstatePriceTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEstatePriceTrends = Utils.findRequiredViewAsType(source, R.id.tv_estate_price_trends, "field 'tvEstatePriceTrends'", TextView.class);
    // llTrafic, llLife, llHospital and llSchool are the four clickable containers for nearby
    // facilities. The text views tvTrafic, tvLife, tvHospital and tvSchool bound earlier have no
    // listener of their own.
    view = Utils.findRequiredView(source, R.id.ll_trafic, "field 'llTrafic' and method 'onClick'");
    target.llTrafic = Utils.castView(view, R.id.ll_trafic, "field 'llTrafic'", LinearLayout.class);
    llTraficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life, "field 'llLife' and method 'onClick'");
    target.llLife = Utils.castView(view, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    llLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    llHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onClick'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    llSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llAroundPoi is only stored. It is distinct from the four clickable facility rows just above.
    target.llAroundPoi = Utils.findRequiredViewAsType(source, R.id.ll_around_poi, "field 'llAroundPoi'", LinearLayout.class);
    // tvDynamicMore is clickable, separate from the llDynamicSubBg container wired earlier;
    // onClick receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    tvDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAdressMap = Utils.findRequiredViewAsType(source, R.id.iv_adress_map, "field 'ivAdressMap'", ImageView.class);
    target.llPointBg = Utils.findRequiredViewAsType(source, R.id.ll_point_bg, "field 'llPointBg'", LinearLayout.class);
    // ivHouseHelpMy is a clickable image and the next-to-last view given a listener.
    view = Utils.findRequiredView(source, R.id.iv_house_help_my, "field 'ivHouseHelpMy' and method 'onClick'");
    target.ivHouseHelpMy = Utils.castView(view, R.id.iv_house_help_my, "field 'ivHouseHelpMy'", ImageView.class);
    ivHouseHelpMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOpenTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_open_time_bg, "field 'llOpenTimeBg'", LinearLayout.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    // Another untyped lookup: vNoComment is a plain View, so any class under v_no_comment passes.
    target.vNoComment = Utils.findRequiredView(source, R.id.v_no_comment, "field 'vNoComment'");
    target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
    // The field m1V1EntranceView is bound from iv_1v1_view as an image with no listener set here.
    target.m1V1EntranceView = Utils.findRequiredViewAsType(source, R.id.iv_1v1_view, "field 'm1V1EntranceView'", ImageView.class);
    // The type check names FlowTagLayout from com.hhl.library, so the layout must use that class
    // under fl_house_biaoqian.
    target.flHouseBiaoqian = Utils.findRequiredViewAsType(source, R.id.fl_house_biaoqian, "field 'flHouseBiaoqian'", FlowTagLayout.class);
    // tvConsultation is the last view wired to onClick, matching tvConsultationView, the final
    // listener field.
    view = Utils.findRequiredView(source, R.id.tv_consultation, "field 'tvConsultation' and method 'onClick'");
    target.tvConsultation = Utils.castView(view, R.id.tv_consultation, "field 'tvConsultation'", TextView.class);
    tvConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findViewById returns the first match in its depth-first search from source. If tv_title
    // occurs more than once under source, this gets whichever one is reached first, not
    // necessarily the one inside view_recommend_consultant.
    target.mRecommendedTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mRecommendedTitle'", TextView.class);
    target.mRecommendedView = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRecommendedView'", RecyclerView.class);
    // Cast to RelativeLayout even though the id begins with ll_. The check follows the declared
    // class, so the view under ll_detail_tag must be a RelativeLayout or a subclass of one.
    // llAreaBg below follows the same rule.
    target.mHouseDetailView = Utils.findRequiredViewAsType(source, R.id.ll_detail_tag, "field 'mHouseDetailView'", RelativeLayout.class);
    target.llAreaBg = Utils.findRequiredViewAsType(source, R.id.ll_area_bg, "field 'llAreaBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the fragment.
    EastateFragment target = this.target;
    // A second call finds target null and throws here, before any field or listener is touched.
    // Each binding therefore supports exactly one successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that a repeat call trips the guard above even if this call
    // later throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree. Any code in the
    // fragment that reads these fields after unbind will see null.
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.ivConsultantAvatar = null;
    target.tvConsultantName = null;
    target.tvConsultReviewTotal = null;
    target.btConsultantSay = null;
    target.tvConsultantContent = null;
    target.ckConsultant = null;
    target.rvConsultantPic = null;
    target.tvConsultCommentData = null;
    target.ckConsultCommentLikePic = null;
    target.tvConsultCommentLikeCount = null;
    target.llDynamicBg = null;
    target.ivCommentAvatar = null;
    target.tvCommentName = null;
    target.tvRegionalContent = null;
    target.btCommentSay = null;
    target.ckComment = null;
    target.llUserCommentBg = null;
    target.tvCheckUserCommentAll = null;
    target.llDoorModelBg = null;
    target.tvHouseDetailOrder = null;
    target.tvHouseName = null;
    target.adress = null;
    target.tvUnitPriceTitle = null;
    target.tvUnitPrice = null;
    target.tvReferPriceTitle = null;
    target.tvReferPrice = null;
    target.tvOpenTime = null;
    target.tvTrafic = null;
    target.tvLife = null;
    target.tvHospital = null;
    target.tvSchool = null;
    target.tvSeeMoreInformation = null;
    target.tvSeeOtherText = null;
    target.rvSeeHouseRecord = null;
    target.tvPicCount = null;
    target.houseDetailViewpagerPic = null;
    // The fragment's copy of the synopsis view is nulled here; this object's own reference,
    // ilHouseSynopsisView, is cleared further down once its listener has been removed.
    target.ilHouseSynopsis = null;
    target.ivSynopsisPic = null;
    target.tvSynopsisName = null;
    target.tvSynopsisProjectLabel = null;
    target.tvSynopsisProjectLabels = null;
    target.tvSynopsisConsultantTitle = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisEpilogueContent = null;
    target.scrollview = null;
    target.rlUserWriteCommentBg = null;
    target.llQaOne = null;
    target.rlDoorRoomContent = null;
    target.tvDoorModelHeadTitle = null;
    target.tvDoorModelSize = null;
    target.rlCarDiscountBg = null;
    target.vpHouseDetailCar = null;
    target.rlSpecialHouseBg = null;
    target.tvSpecialHouseIntroduce = null;
    target.tvSpecialHouseAll = null;
    target.llSpecialHouseItemBg = null;
    target.rlHouseConsultBg = null;
    target.mRecommendedLayout = null;
    target.ilHouseDetailDynamicBg = null;
    target.mvMap = null;
    target.llAdressMapBg = null;
    target.rlAroundContent = null;
    target.tvAroundAddress = null;
    target.rlUserCommentSize = null;
    target.tvUesrComment = null;
    target.rlLookAllConsultantComment = null;
    target.rlBuildBg = null;
    target.llDynamicSubBg = null;
    target.tvDynamicSub = null;
    target.ivBuyExpensivePay = null;
    target.tvTotalPriceTitle = null;
    target.tvTotalPrice = null;
    target.llBuildPicBg = null;
    target.llBuildDetailBg = null;
    target.tvHouseBuildSize = null;
    target.mOpenNotice = null;
    target.mPriceChangedNoitce = null;
    target.ivHouseJulivService = null;
    target.llHouseDetailSubBg = null;
    target.tvGetOpenNotice = null;
    target.llGetOpenNotice = null;
    target.llEstatePriceTrends = null;
    target.tvEstatePriceTrends = null;
    target.llTrafic = null;
    target.llLife = null;
    target.llHospital = null;
    target.llSchool = null;
    target.llAroundPoi = null;
    target.tvDynamicMore = null;
    target.ivAdressMap = null;
    target.llPointBg = null;
    target.ivHouseHelpMy = null;
    target.llOpenTimeBg = null;
    target.tvNoComment = null;
    target.vNoComment = null;
    target.tvCommentTag = null;
    target.ivSpecialIcon = null;
    target.ivCommentIcon = null;
    target.m1V1EntranceView = null;
    target.flHouseBiaoqian = null;
    target.tvConsultation = null;
    target.mRecommendedTitle = null;
    target.mRecommendedView = null;
    target.mHouseDetailView = null;
    target.llAreaBg = null;

    // The listeners hold the fragment through the captured constructor parameter, not through
    // this.target. Removing them stops these views from keeping the fragment reachable and stops
    // clicks reaching onClick after its fields are null. The View fields are used here because the
    // fragment's own fields were nulled above.
    btAgainLoadView.setOnClickListener(null);
    // Nulling each stored View after removing its listener drops this object's last reference to
    // that part of the tree.
    btAgainLoadView = null;
    ivConsultantAvatarView.setOnClickListener(null);
    ivConsultantAvatarView = null;
    btConsultantSayView.setOnClickListener(null);
    btConsultantSayView = null;
    ivCommentAvatarView.setOnClickListener(null);
    ivCommentAvatarView = null;
    btCommentSayView.setOnClickListener(null);
    btCommentSayView = null;
    tvSeeMoreInformationView.setOnClickListener(null);
    tvSeeMoreInformationView = null;
    ilHouseSynopsisView.setOnClickListener(null);
    ilHouseSynopsisView = null;
    rlUserWriteCommentBgView.setOnClickListener(null);
    rlUserWriteCommentBgView = null;
    tvDoorModelHeadTitleView.setOnClickListener(null);
    tvDoorModelHeadTitleView = null;
    tvDoorModelSizeView.setOnClickListener(null);
    tvDoorModelSizeView = null;
    tvSpecialHouseAllView.setOnClickListener(null);
    tvSpecialHouseAllView = null;
    rlHouseConsultBgView.setOnClickListener(null);
    rlHouseConsultBgView = null;
    rlAroundContentView.setOnClickListener(null);
    rlAroundContentView = null;
    rlUserCommentSizeView.setOnClickListener(null);
    rlUserCommentSizeView = null;
    rlLookAllConsultantCommentView.setOnClickListener(null);
    rlLookAllConsultantCommentView = null;
    llDynamicSubBgView.setOnClickListener(null);
    llDynamicSubBgView = null;
    tvHouseBuildSizeView.setOnClickListener(null);
    tvHouseBuildSizeView = null;
    ivHouseJulivServiceView.setOnClickListener(null);
    ivHouseJulivServiceView = null;
    llHouseDetailSubBgView.setOnClickListener(null);
    llHouseDetailSubBgView = null;
    llGetOpenNoticeView.setOnClickListener(null);
    llGetOpenNoticeView = null;
    llEstatePriceTrendsView.setOnClickListener(null);
    llEstatePriceTrendsView = null;
    llTraficView.setOnClickListener(null);
    llTraficView = null;
    llLifeView.setOnClickListener(null);
    llLifeView = null;
    llHospitalView.setOnClickListener(null);
    llHospitalView = null;
    llSchoolView.setOnClickListener(null);
    llSchoolView = null;
    tvDynamicMoreView.setOnClickListener(null);
    tvDynamicMoreView = null;
    ivHouseHelpMyView.setOnClickListener(null);
    ivHouseHelpMyView = null;
    // The last of the 28 listeners. After this, neither the fragment nor this binding refers to
    // any bound view, and a new view needs a new EastateFragment_ViewBinding.
    tvConsultationView.setOnClickListener(null);
    tvConsultationView = null;
  }
}
