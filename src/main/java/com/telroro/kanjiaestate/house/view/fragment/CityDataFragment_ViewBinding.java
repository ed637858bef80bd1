/*
 * Connects a CityDataFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view under the given root by id, casts it to the type of the fragment
 * field it fills, and for six of those views also installs a click listener that forwards to the
 * fragment's single onViewClicked method. Each of those clickable views is also kept in a private
 * field of this class so unbind can detach its listener. The constructor must run before the
 * fragment reads any bound field, and unbind may run only once, after which the fragment's view
 * fields are null again.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.github.mikephil.charting.charts.LineChart;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Implements Unbinder so the fragment can release every binding through one call without knowing
 * which fields were filled.
 */
public class CityDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and null afterwards
   * marks the bindings as already cleared.
   */
  private CityDataFragment target;

  /**
   * Holds the iv_head view after its listener is attached so unbind can clear that listener. The
   * other View fields below do the same for the other clickable views.
   */
  private View view2131297100;

  private View view2131297452;

  private View view2131297424;

  private View view2131298183;

  private View view2131298200;

  private View view2131297530;

  /**
   * Must be called on the main thread because it reads views and attaches listeners. Each required
   * lookup throws IllegalStateException quoting the given field description when the id is missing
   * from source, so a layout that lacks any of these ids fails here instead of leaving a null
   * field.
   */
  @UiThread
  public CityDataFragment_ViewBinding(final CityDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. A view whose class does not match the
    // declared type fails with an exception that names the field.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivHeader'", ImageView.class);
    target.tvCityHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_city_data_title, "field 'tvCityHeadTitle'", TextView.class);
    target.lc = Utils.findRequiredViewAsType(source, R.id.lc, "field 'lc'", LineChart.class);
    target.tvPriceMark = Utils.findRequiredViewAsType(source, R.id.tv_price_mark, "field 'tvPriceMark'", TextView.class);
    target.tvSaleMark = Utils.findRequiredViewAsType(source, R.id.tv_sale_mark, "field 'tvSaleMark'", TextView.class);
    target.tvDateMark = Utils.findRequiredViewAsType(source, R.id.tv_date_mark, "field 'tvDateMark'", TextView.class);
    // The scroll container is bound as the custom scroll view type, so the view at scroll_view
    // must be that class or a subclass.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollview'", CustomNestScrollViewSlideInterface.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_sets, "field 'tvNumTitle'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvPriceTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_sets_content, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price_content, "field 'tvPrice'", TextView.class);
    target.tvNumPercent = Utils.findRequiredViewAsType(source, R.id.tv_num_sets_percent, "field 'tvNumPercent'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_num_price_percent, "field 'tvPricePercent'", TextView.class);
    target.clNumCityData = Utils.findRequiredViewAsType(source, R.id.cl_num_city_data, "field 'clNumCityData'", ConstraintLayout.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'clComment'", ConstraintLayout.class);
    // Clickable views are first found untyped because the same View is used three times: cast into
    // the fragment field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view2131297100 = view;
    // DebouncingOnClickListener drops a click that arrives right after another debounced click,
    // before the main thread has run again. A fast double tap therefore runs the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onViewClicked and pass the clicked view, so the
        // fragment must branch on that argument to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvIconTag = Utils.findRequiredViewAsType(source, R.id.tv_icon_tag, "field 'tvIconTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consult_bottom, "field 'tvConsultBottom' and method 'onViewClicked'");
    target.tvConsultBottom = Utils.castView(view, R.id.tv_consult_bottom, "field 'tvConsultBottom'", TextView.class);
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSaler = Utils.findRequiredViewAsType(source, R.id.cl_saler, "field 'clSaler'", ConstraintLayout.class);
    // The divider fields are plain View, so no cast is done and only the presence of the id is
    // checked.
    target.vDiv1 = Utils.findRequiredView(source, R.id.v_div1, "field 'vDiv1'");
    target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
    target.vDiv2 = Utils.findRequiredView(source, R.id.v_div2, "field 'vDiv2'");
    target.tvSaleRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_rank_title, "field 'tvSaleRankTitle'", TextView.class);
    // Only the RecyclerView itself is bound. This class attaches no adapter or layout manager.
    target.rvSaleRank = Utils.findRequiredViewAsType(source, R.id.rv_sale_rank, "field 'rvSaleRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_all, "field 'tvHouseAll' and method 'onViewClicked'");
    target.tvHouseAll = Utils.castView(view, R.id.tv_house_all, "field 'tvHouseAll'", TextView.class);
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCallTip = Utils.findRequiredViewAsType(source, R.id.tv_call_tip, "field 'tvCallTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onViewClicked'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_order_bottom, "field 'tvOrderBottom' and method 'onViewClicked'");
    target.tvOrderBottom = Utils.castView(view, R.id.tv_order_bottom, "field 'tvOrderBottom'", TextView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card is bound as MaterialCardView, so the layout must declare that class at mcv_call or
    // the cast fails.
    target.mcvCall = Utils.findRequiredViewAsType(source, R.id.mcv_call, "field 'mcvCall'", MaterialCardView.class);
    target.rvAreaRank = Utils.findRequiredViewAsType(source, R.id.rv_area_trend, "field 'rvAreaRank'", RecyclerView.class);
    target.ivAreaTrans = Utils.findRequiredViewAsType(source, R.id.iv_area_trend_tans, "field 'ivAreaTrans'", ImageView.class);
    target.cbPullAndDown = Utils.findRequiredViewAsType(source, R.id.cb_pull_and_down, "field 'cbPullAndDown'", CheckBox.class);
    target.tvAreaTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_trend_title, "field 'tvAreaTrendTitle'", TextView.class);
    target.tvAreaPrice = Utils.findRequiredViewAsType(source, R.id.tv_area_price, "field 'tvAreaPrice'", TextView.class);
    target.tvAreaSet = Utils.findRequiredViewAsType(source, R.id.tv_area_set, "field 'tvAreaSet'", TextView.class);
    target.flTagBg = Utils.findRequiredViewAsType(source, R.id.fl_tag_bg, "field 'flTagBg'", FlowTagLayout.class);
    target.vBottomMargin = Utils.findRequiredView(source, R.id.v_bottom_margin, "field 'vBottomMargin'");
    target.tvAreaTip = Utils.findRequiredViewAsType(source, R.id.tv_area_tip, "field 'tvAreaTip'", TextView.class);
    target.ivNumPercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_num_percent_icon, "field 'ivNumPercentIcon'", ImageView.class);
    target.ivPricePercentIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_percent_icon, "field 'ivPricePercentIcon'", ImageView.class);
    target.clAreaTrendHead = Utils.findRequiredViewAsType(source, R.id.cl_area_trend_head, "field 'clAreaTrendHead'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the method clear this.target before touching the
    // fragment. A second call then fails at the check below instead of clearing twice.
    CityDataFragment target = this.target;
    // A second unbind throws here, so callers must track whether they already released the
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from keeping the old view tree reachable. After this
    // the fragment must not read them until a new binding is made.
    target.ivHeader = null;
    target.tvCityHeadTitle = null;
    target.lc = null;
    target.tvPriceMark = null;
    target.tvSaleMark = null;
    target.tvDateMark = null;
    target.scrollview = null;
    target.titleBar = null;
    target.tvNumTitle = null;
    target.tvPriceTitle = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvNumPercent = null;
    target.tvPricePercent = null;
    target.clNumCityData = null;
    target.tvCommentTitle = null;
    target.tvCommentContent = null;
    target.clComment = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvIconTag = null;
    target.tvConsultBottom = null;
    target.clSaler = null;
    target.vDiv1 = null;
    target.tvTrendTitle = null;
    target.vDiv2 = null;
    target.tvSaleRankTitle = null;
    target.rvSaleRank = null;
    target.tvHouseAll = null;
    target.ivCall = null;
    target.tvCallTip = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.tvSendSms = null;
    target.clPhone = null;
    target.etSms = null;
    target.tvOrderBottom = null;
    target.mcvCall = null;
    target.rvAreaRank = null;
    target.ivAreaTrans = null;
    target.cbPullAndDown = null;
    target.tvAreaTrendTitle = null;
    target.tvAreaPrice = null;
    target.tvAreaSet = null;
    target.flTagBg = null;
    target.vBottomMargin = null;
    target.tvAreaTip = null;
    target.ivNumPercentIcon = null;
    target.ivPricePercentIcon = null;
    target.clAreaTrendHead = null;

    // Each listener is an anonymous class that captures the fragment. Removing it drops the
    // reference from the view back to the fragment, and the stored view field is then cleared as
    // well.
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
  }
}
