/*
 * Loads one project's summary through EastateModel and lays it out in fixed sections. handleIntent
 * takes the project id, which initViews gives to the bottom contact bar, loadData sends with the
 * request and the all-types click passes on. A successful response hides the no-network panel and
 * goes to setData. setData clears the four row containers before refilling them, so a reload
 * replaces rows rather than adding to them. Each answer item is sorted into a section by comparing
 * its name with string resources, and any name that matches none of them becomes a labelled row in
 * the features list.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;

/**
 * 楼盘综述 (POST v2/project/project-introduce): the overview, then the facts of the answer by
 * their label: 项目特色 and 需要注意 as lists, 总结 as text, 最近开盘 and 热销户型 as lists. "查看全部户型"
 * opens the house's list of types. Extra: "project".
 */
@EPageView(pageName = "p_project_summary")
public class HouseSynopsisActivity extends MvpActivity<IBasePresenter> {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_synopsis_title)
    TextView tvSynopsisTitle;
    @BindView(R.id.tv_synopsis_content)
    TextView tvSynopsisContent;
    @BindView(R.id.tv_synopsis_characteristic)
    TextView tvSynopsisCharacteristic;
    @BindView(R.id.ll_synopsis_characteristic_item)
    LinearLayout llSynopsisCharacteristicItem;
    @BindView(R.id.tv_synopsis_attention)
    TextView tvSynopsisAttention;
    @BindView(R.id.ll_synopsis_attention_item)
    LinearLayout llSynopsisAttentionItem;
    @BindView(R.id.tv_synopsis_peroration)
    TextView tvSynopsisPeroration;
    @BindView(R.id.tv_synopsis_peroration_content)
    TextView tvSynopsisPerorationContent;
    @BindView(R.id.rl_synopsis_bg)
    RelativeLayout rlSynopsisBg;
    @BindView(R.id.tv_synopsis_lately_go_house)
    TextView tvSynopsisLatelyGoHouse;
    @BindView(R.id.ll_synopsis_lately_item)
    LinearLayout llSynopsisLatelyItem;
    @BindView(R.id.tv_synopsis_hot_type)
    TextView tvSynopsisHotType;
    @BindView(R.id.ll_synopsis_hot_type_item)
    LinearLayout llSynopsisHotTypeItem;
    @BindView(R.id.tv_synopsis_all_type)
    TextView tvSynopsisAllType;
    @BindView(R.id.tv_synopsis_characteristic_nodata)
    TextView tvSynopsisCharacteristicNodata;
    @BindView(R.id.tv_synopsis_attention_nodata)
    TextView tvSynopsisAttentionNodata;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    private final String mPageName = "p_project_summary";
    /**
     * Set from the "project" extra and stays null when that extra is absent; the bar, the request
     * and the all-types intent all receive this value.
     */
    private String mProjectId;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is created; loadData calls EastateModel directly.
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_house_synopsis;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mProjectId = intent.getStringExtra("project");
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.detail_synopsis_title);
        llBelowBg.setFragmentManager(getSupportFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
        llBelowBg.setPageName(mPageName);
        llBelowBg.setPayInfo("");
        // Only the first setter gets this map, and each later one gets its own shallow copy, so
        // the five listeners never share a map instance even though the entries start out equal.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("project_id", mProjectId);
        llBelowBg.setOnLineMap(map);
        llBelowBg.setOnTelPhoneMap(new HashMap<>(map));
        llBelowBg.setOnLeavePhoneEntryMap(new HashMap<>(map));
        llBelowBg.setOnLeavePhoneConfirmMap(new HashMap<>(map));
        llBelowBg.setOnFindRoom(new HashMap<>(map));
    }

    @Override
    public void loadData() {
        new EastateModel().houseSynopsis(mProjectId, new ICallback<ResponseBean<HouseSynopsisRes>>() {
            @Override
            public void onCompleted(ResponseBean<HouseSynopsisRes> response) {
                // A null llNoNet makes the callback return before setData, so no view is touched.
                if (llNoNet == null) {
                    return;
                }
                llNoNet.setVisibility(View.GONE);
                // With null data the panel is still hidden but the previous content stays on
                // screen.
                if (response.data != null) {
                    setData(response.data);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (llNoNet != null) {
                    llNoNet.setVisibility(View.VISIBLE);
                }
                // The toast is shown even when llNoNet is null.
                XToast.showShort(HouseSynopsisActivity.this, errMsg);
            }
        });
    }

    private void setData(HouseSynopsisRes res) {
        tvSynopsisTitle.setText(res.project_name);
        // desc is parsed as HTML; a null or empty desc sets empty text instead.
        tvSynopsisContent.setText(TextUtils.isEmpty(res.desc) ? "" : Html.fromHtml(res.desc));
        LinearLayout[] lists = {llSynopsisCharacteristicItem, llSynopsisAttentionItem, llSynopsisLatelyItem, llSynopsisHotTypeItem};
        // Clearing first matters because the reload button runs loadData again, and rows would
        // otherwise pile up once per load.
        for (LinearLayout list : lists) {
            list.removeAllViews();
        }
        StringBuilder conclusion = new StringBuilder();
        if (res.list != null) {
            for (HouseSynopsisRes.ItemInfo item : res.list) {
                // A null name becomes "", so the equals calls cannot throw; such an item matches
                // no label and falls to the last branch as a row starting with "：".
                String name = item.name == null ? "" : item.name;
                if (name.equals(getString(R.string.detail_synopsis_features))) {
                    addRow(llSynopsisCharacteristicItem, item.value);
                } else if (name.equals(getString(R.string.detail_synopsis_attention))) {
                    addRow(llSynopsisAttentionItem, item.value);
                } else if (name.equals(getString(R.string.detail_synopsis_conclusion))) {
                    // Every 总结 item is appended with no separator, so values "A" and then "B" show
                    // as "AB".
                    conclusion.append(item.value);
                } else if (name.equals(getString(R.string.detail_synopsis_lately))) {
                    addRow(llSynopsisLatelyItem, item.value);
                } else if (name.equals(getString(R.string.detail_synopsis_hot_type))) {
                    addRow(llSynopsisHotTypeItem, item.value);
                } else {
                    // An unmatched item, e.g. name 交通 with value 地铁口, becomes the row "· 交通：地铁口"
                    // among the features.
                    addRow(llSynopsisCharacteristicItem, name + "：" + item.value);
                }
            }
        }
        // Features and attention show a no-data text when they have no rows, while the
        // latest-opening and hot-type headings are hidden instead.
        tvSynopsisCharacteristicNodata.setVisibility(llSynopsisCharacteristicItem.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        tvSynopsisAttentionNodata.setVisibility(llSynopsisAttentionItem.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        boolean noConclusion = conclusion.length() == 0;
        // Only the heading is hidden; the content view is still set, to empty text when there is
        // no conclusion.
        tvSynopsisPeroration.setVisibility(noConclusion ? View.GONE : View.VISIBLE);
        tvSynopsisPerorationContent.setText(conclusion);
        tvSynopsisLatelyGoHouse.setVisibility(llSynopsisLatelyItem.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        tvSynopsisHotType.setVisibility(llSynopsisHotTypeItem.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private void addRow(LinearLayout list, String text) {
        TextView row = new TextView(this);
        // dp2px scales by screen density, so 4dp is 12px at a density of 3.
        row.setPadding(0, ConvertUtils.dp2px(4), 0, ConvertUtils.dp2px(4));
        row.setTextColor(getResources().getColor(R.color.colorText));
        row.setText("· " + text);
        list.addView(row);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_synopsis_all_type, R.id.bt_again_load})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_synopsis_all_type:
                Intent intent = new Intent(this, HouseDetailActivity.class);
                // Opens the house detail for the same project id, along with the entrance and
                // house-type jump values.
                intent.putExtra("bundle_housedetail_entrance", 2);
                intent.putExtra("project", mProjectId);
                intent.putExtra(Constants.JUMP_HOUSE_TYPE, 0);
                startActivity(intent);
                break;
            case R.id.bt_again_load:
                // With no connection only a toast is shown and the no-network panel stays.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }
}
