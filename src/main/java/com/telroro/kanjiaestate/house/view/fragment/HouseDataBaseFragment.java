/*
 * Holds the blocks shared by the city and district price pages and fills them from one
 * CityDataEntity. initData sets up the title bar and the sale list, hides the deal, comment and
 * consultant blocks, and asks the presenter for the data of districtId(). showData then reveals
 * each block whose part is present and draws the price chart. The call block works in two steps
 * through the presenter: a valid phone gets an SMS code and starts a 60-second countdown, and then
 * phone and code together place the appointment under pageName(). Subclasses supply pageName() and
 * districtId() and may extend showData.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.contract.HouseDataContract;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.presenter.HouseDataPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the city and district price pages share: the deal figures with their change, the price
 * chart, the market comment, the consultant, the best-selling houses and the call block (phone,
 * SMS code, "预约回电").
 */
abstract class HouseDataBaseFragment extends AppSupportFragment<HouseDataPresenter> implements HouseDataContract.View {

    @BindView(R.id.lc)
    LineChart lc;
    @BindView(R.id.tv_price_mark)
    TextView tvPriceMark;
    @BindView(R.id.tv_sale_mark)
    TextView tvSaleMark;
    @BindView(R.id.tv_date_mark)
    TextView tvDateMark;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    TextView tvNumTitle;
    TextView tvPriceTitle;
    TextView tvNum;
    TextView tvPrice;
    TextView tvNumPercent;
    TextView tvPricePercent;
    @BindView(R.id.cl_num_city_data)
    ConstraintLayout clNumCityData;
    @BindView(R.id.tv_comment_title)
    TextView tvCommentTitle;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.cl_comment)
    ConstraintLayout clComment;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_icon_tag)
    TextView tvIconTag;
    @BindView(R.id.tv_consult_bottom)
    TextView tvConsultBottom;
    @BindView(R.id.cl_saler)
    ConstraintLayout clSaler;
    @BindView(R.id.v_div1)
    View vDiv1;
    @BindView(R.id.tv_trend_title)
    TextView tvTrendTitle;
    @BindView(R.id.v_div2)
    View vDiv2;
    @BindView(R.id.tv_sale_rank_title)
    TextView tvSaleRankTitle;
    @BindView(R.id.rv_sale_rank)
    RecyclerView rvSaleRank;
    @BindView(R.id.tv_house_all)
    TextView tvHouseAll;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_call_tip)
    TextView tvCallTip;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.tv_order_bottom)
    TextView tvOrderBottom;
    @BindView(R.id.mcv_call)
    MaterialCardView mcvCall;
    @BindView(R.id.fl_tag_bg)
    FlowTagLayout flTagBg;
    @BindView(R.id.v_bottom_margin)
    View vBottomMargin;
    @BindView(R.id.iv_num_percent_icon)
    ImageView ivNumPercentIcon;
    @BindView(R.id.iv_price_percent_icon)
    ImageView ivPricePercentIcon;

    /**
     * The last answer, kept so a later tap on the consultant's head can find the employee id.
     */
    private CityDataEntity mData;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private Dialog mLoadingDialog;
    /**
     * The running SMS countdown, cancelled in onDestroyView.
     */
    private CountDownTimer mCountDown;

    /**
     * The page name for statistics and the lead source.
     */
    abstract String pageName();

    /**
     * The district of the page, or null for the city's page.
     */
    abstract String districtId();

    /**
     * The three blocks start hidden, and showData only ever makes them visible, so a block stays
     * hidden when its part is missing from the answer. The request goes out only when a presenter
     * is present.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        rvSaleRank.setLayoutManager(new LinearLayoutManager(mContext));
        rvSaleRank.setNestedScrollingEnabled(false);
        clNumCityData.setVisibility(View.GONE);
        clComment.setVisibility(View.GONE);
        clSaler.setVisibility(View.GONE);
        if (mPresenter != null) {
            mPresenter.getData(districtId());
        }
    }

    /**
     * Stores the answer first because the click handler reads it later. The deal, chart, comment
     * and consultant are each filled only when present, and the comment also needs non-empty
     * content.
     */
    @Override
    public void showData(CityDataEntity data) {
        mData = data;
        CityDataEntity.Deal deal = data.getDeal();
        if (deal != null) {
            clNumCityData.setVisibility(View.VISIBLE);
            tvNumTitle.setText(deal.getNumTitle());
            tvNum.setText(deal.getNum());
            tvNumPercent.setText(deal.getNumPercent());
            tvPriceTitle.setText(deal.getPriceTitle());
            tvPrice.setText(deal.getPrice());
            tvPricePercent.setText(deal.getPricePercent());
            setTrendIcon(ivNumPercentIcon, tvNumPercent, deal.getNumUp());
            setTrendIcon(ivPricePercentIcon, tvPricePercent, deal.getPriceUp());
        }
        showChart(data.getTrend());
        CityDataEntity.Comment comment = data.getComment();
        if (comment != null && !TextUtils.isEmpty(comment.getContent())) {
            clComment.setVisibility(View.VISIBLE);
            tvCommentTitle.setText(comment.getTitle());
            tvCommentContent.setText(comment.getContent());
        }
        CityDataEntity.Employee employee = data.getEmployee();
        if (employee != null) {
            clSaler.setVisibility(View.VISIBLE);
            tvName.setText(employee.getEmployeeName());
            tvSchool.setText(employee.getAcademy());
            tvIconTag.setText(employee.getIconTag());
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForConsultantCircleAvatar(employee.getAvatar(), ivHead));
            TagAdapter<String> tagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
            flTagBg.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(employee.getTags());
        }
        // The best-selling list gets a new RankAdapter on every showData; a row opens the house
        // detail page by the item's id, and an empty list hides its title.
        List<CityDataEntity.RankItem> saleRank = data.getSaleRank();
        tvSaleRankTitle.setVisibility(saleRank.isEmpty() ? View.GONE : View.VISIBLE);
        RankAdapter rankAdapter = new RankAdapter();
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityDataEntity.RankItem item = (CityDataEntity.RankItem) adapter.getItem(position);
            if (item != null) {
                FragmentUtils.houseDetail(mContext, item.getId());
            }
        });
        rvSaleRank.setAdapter(rankAdapter);
        rankAdapter.setNewData(saleRank);
    }

    /**
     * Any value other than 2, including 0, draws the red rising arrow.
     */
    private void setTrendIcon(ImageView icon, TextView percent, int up) {
        // 1 rises (red), 2 falls (green)
        icon.setImageResource(up == 2 ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
        percent.setTextColor(up == 2 ? Color.parseColor("#2EC28B") : Color.parseColor("#FF5A5F"));
    }

    /**
     * The monthly average price as a line; the marks show the latest month.
     */
    private void showChart(List<CityDataEntity.TrendPoint> trend) {
        // An empty trend leaves the chart and its marks as they were.
        if (trend.isEmpty()) {
            return;
        }
        // Points are placed by index, so x runs 0, 1, 2 and on in list order; the dates play no
        // part in where a point sits.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < trend.size(); i++) {
            entries.add(new Entry(i, trend.get(i).getPrice()));
        }
        lc.setData(new LineData(new LineDataSet(entries, "均价")));
        // The marks show the last point, and its price is cut to a whole number, so 25678.9 shows
        // "均价 25678元/㎡".
        CityDataEntity.TrendPoint last = trend.get(trend.size() - 1);
        tvPriceMark.setText(String.format("均价 %d元/㎡", (int) last.getPrice()));
        tvSaleMark.setText(String.format("成交 %d套", last.getNum()));
        tvDateMark.setText(last.getDate());
    }

    /**
     * Left empty, so a failed load leaves the blocks that initData hid still hidden.
     */
    @Override
    public void showLoadFail() {
    }

    /**
     * Routes taps on the consultant, the call block and the "all houses" link by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Needs both the stored answer and its employee, so a tap before the data arrives
                // does nothing.
                if (mData != null && mData.getEmployee() != null) {
                    FragmentUtils.skipCounselorDetail(mContext, pageName(), mData.getEmployee().getEmployeeId());
                }
                break;
            case R.id.tv_consult_bottom:
                // the scroll view brings the focused phone field of the call block into view
                etPhone.requestFocus();
                break;
            // Opens the house list. A district page also passes the filter map {"a": districtId},
            // so AreaDataFragment with no id passes {"a": ""}, while the city page, whose
            // districtId() is null, passes no filter.
            case R.id.tv_house_all:
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST);
                if (districtId() != null) {
                    HashMap<String, String> filter = new HashMap<>();
                    filter.put("a", districtId());
                    intent.putExtra(HouseListFragment.ARG_FILTER, (Serializable) filter);
                }
                startActivity(intent);
                break;
            case R.id.iv_phone_clear:
                etPhone.setText("");
                break;
            case R.id.tv_send_sms:
                String phone = etPhone.getText().toString().trim();
                // The phone is trimmed and then checked; an invalid one shows a toast and returns
                // before any request is sent.
                if (!isMobile(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.sendCode(phone);
                }
                break;
            case R.id.tv_order_bottom:
                String mobile = etPhone.getText().toString().trim();
                String code = etSms.getText().toString().trim();
                if (!isMobile(mobile)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The phone is checked before the code, so when both are wrong only the phone
                // toast shows.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (mPresenter != null) {
                    // The order carries pageName() as its source and a fixed code string,
                    // alongside the phone and the SMS code.
                    mPresenter.order(pageName(), "900262", mobile, code);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Matches a "1" followed by exactly ten digits, eleven in all: "12345678901" passes, while
     * "02345678901", a ten-digit number or one with a space inside fails, and null gives false.
     */
    static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    @Override
    public void sendCodeSuccess() {
        // The button stays disabled for 60 s with a tick each second. Its label shows the whole
        // seconds left, rounded down, until onFinish enables it again with its first text.
        tvSendSms.setEnabled(false);
        mCountDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvSendSms != null) {
                    tvSendSms.setText(String.format("%ds", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (tvSendSms != null) {
                    tvSendSms.setEnabled(true);
                    tvSendSms.setText("获取验证码");
                }
            }
        }.start();
    }

    @Override
    public void orderSuccess() {
        // Only the code is cleared, so the phone stays filled in for another order.
        ToastUtils.showShort("预约成功，咨询师将尽快与您联系");
        etSms.setText("");
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the views are torn down, so the countdown does not keep ticking after
        // the page's view is gone.
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // A single dialog is reused, and show is skipped while it is already showing, so repeated
        // calls never stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * Left empty; this page receives its data through showData.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * A ranking row: place, name, average price and deals.
     */
    static class RankAdapter extends BaseQuickAdapter<CityDataEntity.RankItem, BaseViewHolder> {

        RankAdapter() {
            super(R.layout.rv_item_house_data_rank);
        }

        @Override
        protected void convert(BaseViewHolder helper, CityDataEntity.RankItem item) {
            // The place is found by looking the item up in the adapter's list, so in a list of 8
            // the fourth row shows "4".
            helper.setText(R.id.tv_rank_index, String.valueOf(getData().indexOf(item) + 1));
            helper.setText(R.id.tv_rank_name, item.getName());
            // Price and deal count are shown as the strings the entity holds.
            helper.setText(R.id.tv_rank_price, item.getPrice());
            helper.setText(R.id.tv_rank_num, item.getNum());
        }
    }
}
