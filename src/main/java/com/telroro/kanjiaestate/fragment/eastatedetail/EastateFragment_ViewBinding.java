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
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomScrollViewSlideInterface;
import com.hhl.library.FlowTagLayout;

/**
 * Binds views found under source to fields on EastateFragment and wires click views to its
 * onClick. The binding holds the fragment until unbind is called once.
 */
public class EastateFragment_ViewBinding implements Unbinder {
  private EastateFragment target;

  /**
   * These fields keep the clickable views apart from the fragment's own fields. unbind nulls the
   * fragment's fields first and still needs these references to remove the listeners afterwards.
   * There is one field per view that gets a listener in the constructor, 34 in all.
   */
  private View btAgainLoadView;
  private View llEstatePriceTrendsView;
  private View llGetOpenNoticeView;
  private View rlLookAllConsultantCommentView;
  private View ivConsultantAvatarView;
  private View rlHouseConsultBgView;
  private View tvDoorModelSizeView;
  private View rlAroundContentView;
  private View llTraficView;
  private View llLifeView;
  private View llHospitalView;
  private View llSchoolView;
  private View ivCommentAvatarView;
  private View btCommentSayView;
  private View rlUserCommentSizeView;
  private View rlUserWriteCommentBgView;
  private View ivHouseHelpMyView;
  private View tvHouseBuildSizeView;
  private View llHouseDetailSubBgView;
  private View ilHouseSynopsisView;
  private View tvConsultationView;
  private View rlJuliverServiceBgView;
  private View tvDoorModelHeadTitleView;
  private View tvSpecialHouseAllView;
  private View tvDynamicMoreView;
  private View llDynamicSubBgView;
  private View tvSeeMoreInformationView;
  private View btConsultantSayView;
  private View tvDiscountButtonView;
  private View tvCarButtonDiscountView;
  private View tvGuaranteeDetailEntryView;
  private View rlSaveBuyBgView;
  private View ckVideoView;
  private View ckPictureView;

  /**
   * Every lookup here is required. A missing id throws IllegalStateException whose message holds
   * the description string passed in. A view of the wrong class throws the same way from castView.
   * A throw stops binding partway, and the fields already assigned stay set. Run this on the UI
   * thread after the layout holding all these ids has been inflated into source.
   */
  @UiThread
  public EastateFragment_ViewBinding(final EastateFragment target, View source) {
    this.target = target;

    // This local is reused for each view that needs both a field and a listener, so it always
    // holds the view found just above.
    View view;
    // The description names both the field and the onClick method. It only shapes the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    // btAgainLoad is cast to Button, so the layout element must be a Button or a subclass of it.
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    // This copy is kept so unbind can remove the listener even after target.btAgainLoad has been
    // set to null.
    btAgainLoadView = view;
    // DebouncingOnClickListener in ButterKnife uses one enable flag shared by every instance and
    // re-enables it by posting to the main thread. A second tap on any bound view before that post
    // runs is dropped, not only a tap on this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its clicks to one target.onClick(View). That method has to
        // tell them apart by p0's id, so each id given a listener here needs a branch there, or
        // the tap does nothing.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // in this binding.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.houseDetailViewpagerPic = Utils.findRequiredViewAsType(source, R.id.house_detail_viewpager_pic, "field 'houseDetailViewpagerPic'", ViewPager.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.flHouseBiaoqian = Utils.findRequiredViewAsType(source, R.id.fl_house_biaoqian, "field 'flHouseBiaoqian'", FlowTagLayout.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.ivAdressMap = Utils.findRequiredViewAsType(source, R.id.iv_adress_map, "field 'ivAdressMap'", ImageView.class);
    target.tvEstatePriceTrends = Utils.findRequiredViewAsType(source, R.id.tv_estate_price_trends, "field 'tvEstatePriceTrends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends' and method 'onClick'");
    target.llEstatePriceTrends = Utils.castView(view, R.id.ll_estate_price_trends, "field 'llEstatePriceTrends'", LinearLayout.class);
    llEstatePriceTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The field name does not follow the id. The view with id ll_detail_tag is bound, and it must
    // be a RelativeLayout despite the ll prefix, or castView throws.
    target.mHouseDetailView = Utils.findRequiredViewAsType(source, R.id.ll_detail_tag, "field 'mHouseDetailView'", RelativeLayout.class);
    target.tvConsultReviewTotal = Utils.findRequiredViewAsType(source, R.id.tv_consult_review_total, "field 'tvConsultReviewTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment' and method 'onClick'");
    target.rlLookAllConsultantComment = Utils.castView(view, R.id.rl_look_all_consultant_comment, "field 'rlLookAllConsultantComment'", RelativeLayout.class);
    rlLookAllConsultantCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar' and method 'onClick'");
    target.ivConsultantAvatar = Utils.castView(view, R.id.iv_consultant_avatar, "field 'ivConsultantAvatar'", ImageView.class);
    ivConsultantAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_name, "field 'tvConsultantName'", TextView.class);
    target.tvConsultantContent = Utils.findRequiredViewAsType(source, R.id.tv_consultant_content, "field 'tvConsultantContent'", TextView.class);
    // The field name uses ck while the id uses cb. Lookups go by the id, so renaming the field
    // does not change which view is bound.
    target.ckConsultant = Utils.findRequiredViewAsType(source, R.id.cb_consultant_pull_and_down, "field 'ckConsultant'", CheckBox.class);
    target.rvConsultantPic = Utils.findRequiredViewAsType(source, R.id.rv_consultant_pic, "field 'rvConsultantPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg' and method 'onClick'");
    target.rlHouseConsultBg = Utils.castView(view, R.id.rl_house_consult_bg, "field 'rlHouseConsultBg'", RelativeLayout.class);
    rlHouseConsultBgView = view;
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
    target.rlDoorRoomContent = Utils.findRequiredViewAsType(source, R.id.rl_door_room_content, "field 'rlDoorRoomContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_around_content, "field 'rlAroundContent' and method 'onClick'");
    target.rlAroundContent = Utils.castView(view, R.id.rl_around_content, "field 'rlAroundContent'", RelativeLayout.class);
    rlAroundContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The MapView is only looked up here. Nothing in this binding forwards lifecycle calls to it,
    // so the fragment has to call them.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_mapView, "field 'mvMap'", MapView.class);
    target.tvTrafic = Utils.findRequiredViewAsType(source, R.id.tv_trafic, "field 'tvTrafic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_trafic, "field 'llTrafic' and method 'onClick'");
    target.llTrafic = Utils.castView(view, R.id.ll_trafic, "field 'llTrafic'", LinearLayout.class);
    llTraficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_life, "field 'llLife' and method 'onClick'");
    target.llLife = Utils.castView(view, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    llLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    llHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'onClick'");
    target.llSchool = Utils.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    llSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAroundPoi = Utils.findRequiredViewAsType(source, R.id.ll_around_poi, "field 'llAroundPoi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar' and method 'onClick'");
    target.ivCommentAvatar = Utils.castView(view, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    ivCommentAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
    // Cast to TextView, not Button. A Button in the layout still passes because Button extends
    // TextView, but the field only exposes TextView methods.
    target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", TextView.class);
    btCommentSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
    target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
    target.ckComment = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'ckComment'", CheckBox.class);
    // The view with id ll_area_bg must be a RelativeLayout, whatever the ll prefix suggests.
    target.llAreaBg = Utils.findRequiredViewAsType(source, R.id.ll_area_bg, "field 'llAreaBg'", RelativeLayout.class);
    target.tvUesrComment = Utils.findRequiredViewAsType(source, R.id.tv_uesr_comment, "field 'tvUesrComment'", TextView.class);
    target.tvCheckUserCommentAll = Utils.findRequiredViewAsType(source, R.id.tv_check_user_comment_all, "field 'tvCheckUserCommentAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_comment_size, "field 'rlUserCommentSize' and method 'onClick'");
    target.rlUserCommentSize = Utils.castView(view, R.id.rl_user_comment_size, "field 'rlUserCommentSize'", RelativeLayout.class);
    rlUserCommentSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserCommentBg = Utils.findRequiredViewAsType(source, R.id.ll_user_comment_bg, "field 'llUserCommentBg'", LinearLayout.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    // Bound as plain View, so any view class with id v_no_comment passes.
    target.vNoComment = Utils.findRequiredView(source, R.id.v_no_comment, "field 'vNoComment'");
    view = Utils.findRequiredView(source, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg' and method 'onClick'");
    target.rlUserWriteCommentBg = Utils.castView(view, R.id.rl_user_write_comment_bg, "field 'rlUserWriteCommentBg'", RelativeLayout.class);
    rlUserWriteCommentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSeeOtherText = Utils.findRequiredViewAsType(source, R.id.tv_see_other_text, "field 'tvSeeOtherText'", TextView.class);
    target.rvSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.rv_see_house_record, "field 'rvSeeHouseRecord'", RecyclerView.class);
    // The view with id scrollview must be a CustomScrollViewSlideInterface, or binding throws
    // ClassCastException wrapped in IllegalStateException.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomScrollViewSlideInterface.class);
    view = Utils.findRequiredView(source, R.id.iv_house_help_my, "field 'ivHouseHelpMy' and method 'onClick'");
    target.ivHouseHelpMy = Utils.castView(view, R.id.iv_house_help_my, "field 'ivHouseHelpMy'", ImageView.class);
    ivHouseHelpMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsultCommentData = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_data, "field 'tvConsultCommentData'", TextView.class);
    // This CheckBox gets no listener here, so any change to its checked state has to be handled by
    // the fragment itself.
    target.ckConsultCommentLikePic = Utils.findRequiredViewAsType(source, R.id.ck_consult_comment_like_pic, "field 'ckConsultCommentLikePic'", CheckBox.class);
    target.tvConsultCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_consult_comment_like_count, "field 'tvConsultCommentLikeCount'", TextView.class);
    target.llQaOne = Utils.findRequiredViewAsType(source, R.id.ll_qa_one, "field 'llQaOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_house_build_size, "field 'tvHouseBuildSize' and method 'onClick'");
    target.tvHouseBuildSize = Utils.castView(view, R.id.tv_house_build_size, "field 'tvHouseBuildSize'", TextView.class);
    tvHouseBuildSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBuildDetailBg = Utils.findRequiredViewAsType(source, R.id.ll_build_detail_bg, "field 'llBuildDetailBg'", LinearLayout.class);
    target.rlBuildBg = Utils.findRequiredViewAsType(source, R.id.rl_build_bg, "field 'rlBuildBg'", RelativeLayout.class);
    target.tvHouseDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_order, "field 'tvHouseDetailOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg' and method 'onClick'");
    target.llHouseDetailSubBg = Utils.castView(view, R.id.ll_house_detail_sub_bg, "field 'llHouseDetailSubBg'", LinearLayout.class);
    llHouseDetailSubBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBuildPicBg = Utils.findRequiredViewAsType(source, R.id.ll_build_pic_bg, "field 'llBuildPicBg'", LinearLayout.class);
    target.llOpenTimeBg = Utils.findRequiredViewAsType(source, R.id.ll_open_time_bg, "field 'llOpenTimeBg'", LinearLayout.class);
    target.llAdressMapBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_map_bg, "field 'llAdressMapBg'", LinearLayout.class);
    target.llDoorModelBg = Utils.findRequiredViewAsType(source, R.id.ll_door_model_bg, "field 'llDoorModelBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.il_house_synopsis, "field 'ilHouseSynopsis' and method 'onClick'");
    // No cast is applied, so any View type under il_house_synopsis is accepted. Code that needs it
    // as a specific layout class must cast it itself.
    target.ilHouseSynopsis = view;
    ilHouseSynopsisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    // tvSynopsisContent is bound to tv_synopsis_title_content, not to an id named after the field.
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisEpilogueContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_epilogue_content, "field 'tvSynopsisEpilogueContent'", TextView.class);
    target.tvSynopsisProjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_label, "field 'tvSynopsisProjectLabel'", TextView.class);
    target.tvSynopsisProjectLabels = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_project_labels, "field 'tvSynopsisProjectLabels'", TextView.class);
    target.tvSynopsisName = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_name, "field 'tvSynopsisName'", TextView.class);
    target.ivSynopsisPic = Utils.findRequiredViewAsType(source, R.id.iv_synopsis_pic, "field 'ivSynopsisPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation, "field 'tvConsultation' and method 'onClick'");
    target.tvConsultation = Utils.castView(view, R.id.tv_consultation, "field 'tvConsultation'", TextView.class);
    tvConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg' and method 'onClick'");
    target.rlJuliverServiceBg = Utils.castView(view, R.id.rl_juliver_service_bg, "field 'rlJuliverServiceBg'", RelativeLayout.class);
    rlJuliverServiceBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnitPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_title, "field 'tvUnitPriceTitle'", TextView.class);
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_title, "field 'tvTotalPriceTitle'", TextView.class);
    target.tvSynopsisConsultantTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_consultant_title, "field 'tvSynopsisConsultantTitle'", TextView.class);
    target.tvReferPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_refer_price_title, "field 'tvReferPriceTitle'", TextView.class);
    target.tvReferPrice = Utils.findRequiredViewAsType(source, R.id.tv_refer_price, "field 'tvReferPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle' and method 'onClick'");
    target.tvDoorModelHeadTitle = Utils.castView(view, R.id.tv_door_model_head_title, "field 'tvDoorModelHeadTitle'", TextView.class);
    tvDoorModelHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpecialHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_special_house_introduce, "field 'tvSpecialHouseIntroduce'", TextView.class);
    target.llSpecialHouseItemBg = Utils.findRequiredViewAsType(source, R.id.ll_special_house_item_bg, "field 'llSpecialHouseItemBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_special_house_all, "field 'tvSpecialHouseAll' and method 'onClick'");
    target.tvSpecialHouseAll = Utils.castView(view, R.id.tv_special_house_all, "field 'tvSpecialHouseAll'", TextView.class);
    tvSpecialHouseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSpecialHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_special_house_bg, "field 'rlSpecialHouseBg'", RelativeLayout.class);
    target.ivBuyExpensivePay = Utils.findRequiredViewAsType(source, R.id.iv_buy_expensive_pay, "field 'ivBuyExpensivePay'", ImageView.class);
    target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
    // m1V1EntranceView is bound to iv_1v1_view, and it must be an ImageView.
    target.m1V1EntranceView = Utils.findRequiredViewAsType(source, R.id.iv_1v1_view, "field 'm1V1EntranceView'", ImageView.class);
    target.mPriceChangedNoitce = Utils.findRequiredViewAsType(source, R.id.iv_price_changed, "field 'mPriceChangedNoitce'", ImageView.class);
    target.mOpenNotice = Utils.findRequiredViewAsType(source, R.id.iv_open_notice, "field 'mOpenNotice'", ImageView.class);
    target.tvAroundAddress = Utils.findRequiredViewAsType(source, R.id.tv_around_address, "field 'tvAroundAddress'", TextView.class);
    target.llDynamicBg = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_bg, "field 'llDynamicBg'", LinearLayout.class);
    // Bound as plain View, so the layout may use any view class for this id.
    target.ilHouseDetailDynamicBg = Utils.findRequiredView(source, R.id.il_house_detail_dynamic_bg, "field 'ilHouseDetailDynamicBg'");
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    tvDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDynamicSub = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_sub, "field 'tvDynamicSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg' and method 'onClick'");
    target.llDynamicSubBg = Utils.castView(view, R.id.ll_dynamic_sub_bg, "field 'llDynamicSubBg'", LinearLayout.class);
    llDynamicSubBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more_information, "field 'tvSeeMoreInformation' and method 'onClick'");
    target.tvSeeMoreInformation = Utils.castView(view, R.id.tv_see_more_information, "field 'tvSeeMoreInformation'", TextView.class);
    tvSeeMoreInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_consultant_say, "field 'btConsultantSay' and method 'onClick'");
    // Cast to TextView. The layout may use a Button or any other TextView subclass for
    // bt_consultant_say.
    target.btConsultantSay = Utils.castView(view, R.id.bt_consultant_say, "field 'btConsultantSay'", TextView.class);
    btConsultantSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as plain View, so the container may be any layout class as long as tv_title and
    // rv_recommended can be found under source.
    target.mRecommendedLayout = Utils.findRequiredView(source, R.id.view_recommend_consultant, "field 'mRecommendedLayout'");
    // tv_title is a generic id. findViewById returns the first match in a depth-first walk of
    // source. If another view under source uses tv_title and comes earlier in the walk, that view
    // is bound here instead of the one inside the recommendation layout.
    target.mRecommendedTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mRecommendedTitle'", TextView.class);
    // The same first-match rule applies to rv_recommended if that id appears more than once under
    // source.
    target.mRecommendedView = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'mRecommendedView'", RecyclerView.class);
    target.tvDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_discount_content, "field 'tvDiscountContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount_button, "field 'tvDiscountButton' and method 'onClick'");
    target.tvDiscountButton = Utils.castView(view, R.id.tv_discount_button, "field 'tvDiscountButton'", TextView.class);
    tvDiscountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDiscountBg = Utils.findRequiredViewAsType(source, R.id.rl_discount_bg, "field 'rlDiscountBg'", RelativeLayout.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvSeeCarContent = Utils.findRequiredViewAsType(source, R.id.tv_see_car_content, "field 'tvSeeCarContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount' and method 'onClick'");
    target.tvCarButtonDiscount = Utils.castView(view, R.id.tv_car_button_discount, "field 'tvCarButtonDiscount'", TextView.class);
    tvCarButtonDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCarBg = Utils.findRequiredViewAsType(source, R.id.rl_car_bg, "field 'rlCarBg'", RelativeLayout.class);
    // The view with id il_house_detail_discount_bg must be a LinearLayout. Other il views here are
    // bound as plain View.
    target.ilHouseDetailDiscountBg = Utils.findRequiredViewAsType(source, R.id.il_house_detail_discount_bg, "field 'ilHouseDetailDiscountBg'", LinearLayout.class);
    target.tvGuaranteeHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_head_title, "field 'tvGuaranteeHeadTitle'", TextView.class);
    target.ivTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_tag_icon, "field 'ivTagIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry' and method 'onClick'");
    target.tvGuaranteeDetailEntry = Utils.castView(view, R.id.tv_guarantee_detail_entry, "field 'tvGuaranteeDetailEntry'", TextView.class);
    tvGuaranteeDetailEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGuaranteeItemBg = Utils.findRequiredViewAsType(source, R.id.rv_guarantee_item_bg, "field 'rvGuaranteeItemBg'", RecyclerView.class);
    target.tvGuaranteeContent = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_content, "field 'tvGuaranteeContent'", TextView.class);
    target.tvGuaranteeDetailBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_detail_bt, "field 'tvGuaranteeDetailBt'", TextView.class);
    target.llContentBg = Utils.findRequiredViewAsType(source, R.id.ll_content_bg, "field 'llContentBg'", LinearLayout.class);
    target.tvGuaranteeOrderBt = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_order_bt, "field 'tvGuaranteeOrderBt'", TextView.class);
    target.rlGuaranteeBg = Utils.findRequiredViewAsType(source, R.id.rl_guarantee_bg, "field 'rlGuaranteeBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg' and method 'onClick'");
    target.rlSaveBuyBg = Utils.castView(view, R.id.rl_save_buy_bg, "field 'rlSaveBuyBg'", RelativeLayout.class);
    rlSaveBuyBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSaveBuyTag = Utils.findRequiredViewAsType(source, R.id.tv_save_buy_tag, "field 'tvSaveBuyTag'", TextView.class);
    target.llVideoTagBg = Utils.findRequiredViewAsType(source, R.id.ll_video_tag_bg, "field 'llVideoTagBg'", LinearLayout.class);
    // A CheckBox toggles its checked state in performClick before any click listener runs. Inside
    // onClick, isChecked() already shows the new state. If the shared debounce drops a tap, the
    // box still toggles but onClick is not called, so the UI state and the fragment's state can
    // drift apart.
    view = Utils.findRequiredView(source, R.id.ck_video, "field 'ckVideo' and method 'onClick'");
    target.ckVideo = Utils.castView(view, R.id.ck_video, "field 'ckVideo'", CheckBox.class);
    ckVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_picture, "field 'ckPicture' and method 'onClick'");
    target.ckPicture = Utils.castView(view, R.id.ck_picture, "field 'ckPicture'", CheckBox.class);
    ckPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below after this.target
    // has been set to null.
    EastateFragment target = this.target;
    // unbind can run only once. The second call finds target already null and throws
    // IllegalStateException. Callers that may tear down twice need their own guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before anything else means a call that fails later in this method
    // still counts as unbound, and a retry throws instead of working on half-cleared state.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy after its view
    // is torn down. Any use of these fields after unbind throws NullPointerException, so callbacks
    // that arrive late must check for null first.
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.houseDetailViewpagerPic = null;
    target.tvPicCount = null;
    target.tvHouseName = null;
    target.flHouseBiaoqian = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvOpenTime = null;
    target.adress = null;
    target.ivAdressMap = null;
    target.tvEstatePriceTrends = null;
    target.llEstatePriceTrends = null;
    target.tvGetOpenNotice = null;
    target.llGetOpenNotice = null;
    target.mHouseDetailView = null;
    target.tvConsultReviewTotal = null;
    target.rlLookAllConsultantComment = null;
    target.ivConsultantAvatar = null;
    target.tvConsultantName = null;
    target.tvConsultantContent = null;
    target.ckConsultant = null;
    target.rvConsultantPic = null;
    target.rlHouseConsultBg = null;
    target.tvDoorModelSize = null;
    target.rlDoorRoomContent = null;
    target.rlAroundContent = null;
    target.mvMap = null;
    target.tvTrafic = null;
    target.llTrafic = null;
    target.tvLife = null;
    target.llLife = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.tvSchool = null;
    target.llSchool = null;
    target.llAroundPoi = null;
    target.ivCommentAvatar = null;
    target.btCommentSay = null;
    target.tvCommentName = null;
    target.tvCommentTag = null;
    target.ivCommentIcon = null;
    target.tvRegionalContent = null;
    target.ckComment = null;
    target.llAreaBg = null;
    target.tvUesrComment = null;
    target.tvCheckUserCommentAll = null;
    target.rlUserCommentSize = null;
    target.llUserCommentBg = null;
    target.tvNoComment = null;
    target.vNoComment = null;
    target.rlUserWriteCommentBg = null;
    target.tvSeeOtherText = null;
    target.rvSeeHouseRecord = null;
    target.scrollview = null;
    target.ivHouseHelpMy = null;
    target.tvConsultCommentData = null;
    target.ckConsultCommentLikePic = null;
    target.tvConsultCommentLikeCount = null;
    target.llQaOne = null;
    target.tvHouseBuildSize = null;
    target.llBuildDetailBg = null;
    target.rlBuildBg = null;
    target.tvHouseDetailOrder = null;
    target.llHouseDetailSubBg = null;
    target.llBuildPicBg = null;
    target.llOpenTimeBg = null;
    target.llAdressMapBg = null;
    target.llDoorModelBg = null;
    // ilHouseSynopsis was stored without a cast and is cleared like the others. Its click listener
    // is removed further down through ilHouseSynopsisView.
    target.ilHouseSynopsis = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisEpilogueContent = null;
    target.tvSynopsisProjectLabel = null;
    target.tvSynopsisProjectLabels = null;
    target.tvSynopsisName = null;
    target.ivSynopsisPic = null;
    target.tvConsultation = null;
    target.rlJuliverServiceBg = null;
    target.tvUnitPriceTitle = null;
    target.tvTotalPriceTitle = null;
    target.tvSynopsisConsultantTitle = null;
    target.tvReferPriceTitle = null;
    target.tvReferPrice = null;
    target.tvDoorModelHeadTitle = null;
    target.tvSpecialHouseIntroduce = null;
    target.llSpecialHouseItemBg = null;
    target.tvSpecialHouseAll = null;
    target.rlSpecialHouseBg = null;
    target.ivBuyExpensivePay = null;
    target.ivSpecialIcon = null;
    target.m1V1EntranceView = null;
    target.mPriceChangedNoitce = null;
    target.mOpenNotice = null;
    target.tvAroundAddress = null;
    target.llDynamicBg = null;
    target.ilHouseDetailDynamicBg = null;
    target.tvDynamicMore = null;
    target.tvDynamicSub = null;
    target.llDynamicSubBg = null;
    target.tvSeeMoreInformation = null;
    target.btConsultantSay = null;
    target.mRecommendedLayout = null;
    target.mRecommendedTitle = null;
    target.mRecommendedView = null;
    target.tvDiscountContent = null;
    target.tvDiscountButton = null;
    target.rlDiscountBg = null;
    target.tvCarTitle = null;
    target.tvSeeCarContent = null;
    target.tvCarButtonDiscount = null;
    target.rlCarBg = null;
    target.ilHouseDetailDiscountBg = null;
    target.tvGuaranteeHeadTitle = null;
    target.ivTagIcon = null;
    target.tvGuaranteeDetailEntry = null;
    target.rvGuaranteeItemBg = null;
    target.tvGuaranteeContent = null;
    target.tvGuaranteeDetailBt = null;
    target.llContentBg = null;
    target.tvGuaranteeOrderBt = null;
    target.rlGuaranteeBg = null;
    target.rlSaveBuyBg = null;
    target.tvSaveBuyTag = null;
    target.llVideoTagBg = null;
    target.ckVideo = null;
    target.ckPicture = null;

    // Each anonymous listener captures the final target parameter, so a view that keeps its
    // listener keeps the fragment reachable. Every view given a listener in the constructor needs
    // its own clear here, and every clear needs a matching field set in the constructor, or this
    // line throws NullPointerException.
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
    llEstatePriceTrendsView.setOnClickListener(null);
    llEstatePriceTrendsView = null;
    llGetOpenNoticeView.setOnClickListener(null);
    llGetOpenNoticeView = null;
    rlLookAllConsultantCommentView.setOnClickListener(null);
    rlLookAllConsultantCommentView = null;
    ivConsultantAvatarView.setOnClickListener(null);
    ivConsultantAvatarView = null;
    rlHouseConsultBgView.setOnClickListener(null);
    rlHouseConsultBgView = null;
    tvDoorModelSizeView.setOnClickListener(null);
    tvDoorModelSizeView = null;
    rlAroundContentView.setOnClickListener(null);
    rlAroundContentView = null;
    llTraficView.setOnClickListener(null);
    llTraficView = null;
    llLifeView.setOnClickListener(null);
    llLifeView = null;
    llHospitalView.setOnClickListener(null);
    llHospitalView = null;
    llSchoolView.setOnClickListener(null);
    llSchoolView = null;
    ivCommentAvatarView.setOnClickListener(null);
    ivCommentAvatarView = null;
    btCommentSayView.setOnClickListener(null);
    btCommentSayView = null;
    rlUserCommentSizeView.setOnClickListener(null);
    rlUserCommentSizeView = null;
    rlUserWriteCommentBgView.setOnClickListener(null);
    rlUserWriteCommentBgView = null;
    ivHouseHelpMyView.setOnClickListener(null);
    ivHouseHelpMyView = null;
    tvHouseBuildSizeView.setOnClickListener(null);
    tvHouseBuildSizeView = null;
    llHouseDetailSubBgView.setOnClickListener(null);
    llHouseDetailSubBgView = null;
    ilHouseSynopsisView.setOnClickListener(null);
    ilHouseSynopsisView = null;
    tvConsultationView.setOnClickListener(null);
    tvConsultationView = null;
    rlJuliverServiceBgView.setOnClickListener(null);
    rlJuliverServiceBgView = null;
    tvDoorModelHeadTitleView.setOnClickListener(null);
    tvDoorModelHeadTitleView = null;
    tvSpecialHouseAllView.setOnClickListener(null);
    tvSpecialHouseAllView = null;
    tvDynamicMoreView.setOnClickListener(null);
    tvDynamicMoreView = null;
    llDynamicSubBgView.setOnClickListener(null);
    llDynamicSubBgView = null;
    tvSeeMoreInformationView.setOnClickListener(null);
    tvSeeMoreInformationView = null;
    btConsultantSayView.setOnClickListener(null);
    btConsultantSayView = null;
    tvDiscountButtonView.setOnClickListener(null);
    tvDiscountButtonView = null;
    tvCarButtonDiscountView.setOnClickListener(null);
    tvCarButtonDiscountView = null;
    tvGuaranteeDetailEntryView.setOnClickListener(null);
    tvGuaranteeDetailEntryView = null;
    rlSaveBuyBgView.setOnClickListener(null);
    rlSaveBuyBgView = null;
    ckVideoView.setOnClickListener(null);
    ckVideoView = null;
    ckPictureView.setOnClickListener(null);
    ckPictureView = null;
  }
}
