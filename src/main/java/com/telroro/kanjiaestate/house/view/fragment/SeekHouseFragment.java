/*
 * Collects a house-finding request. initData shows either the SMS-code contact form or the
 * logged-in form and asks the presenter for the options. refreshUI keeps those options in mOptions
 * and builds the banner, price bar and tag lists from them. Choices live in mChosenDistricts, in
 * mPriceMin and mPriceMax, and in the tag layouts' selections. confirm checks the phone and code
 * and sends them with chosenOptions through the presenter's login call. When the presenter reports
 * success, loginSuccess opens the house list preset from those choices and finishes the activity.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.di.component.DaggerSeekHouseComponent;
import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.presenter.SeekHousePresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：帮我找房 (HouseActivity entrance 1, /project_help): the user picks districts, a budget,
 * room types and wishes, leaves a phone (with an SMS code when not logged in) and hands the
 * requirements in; the list of fitting houses opens afterwards.
 */
@EPageView(pageName = "p_help_find_room")
public class SeekHouseFragment extends AppSupportFragment<SeekHousePresenter> implements SeekHouseContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_banner)
    ImageView mBannerImage;
    @BindView(R.id.rl_price)
    RelativeLayout mPriceLayout;
    @BindView(R.id.tv_price)
    TextView mPriceText;
    @BindView(R.id.rsb_price)
    RangeSeekBar mPriceBar;
    @BindView(R.id.rl_district)
    RelativeLayout mDistrictLayout;
    @BindView(R.id.tv_district)
    TextView mDistrictText;
    @BindView(R.id.rl_room_type)
    RelativeLayout mRoomTypeLayout;
    @BindView(R.id.tfl_room_type)
    TagFlowLayout mRoomTypeFlow;
    @BindView(R.id.rl_special)
    RelativeLayout mSpecialLayout;
    @BindView(R.id.tfl_special)
    TagFlowLayout mSpecialFlow;
    @BindView(R.id.et_mobile)
    EditText mMobileText;
    @BindView(R.id.et_captcha)
    EditText mCaptchaText;
    @BindView(R.id.iv_clear_mobile)
    ImageView mClearMobile;
    @BindView(R.id.tv_count_down)
    TextView mCountDown;
    @BindView(R.id.layout_contact)
    RelativeLayout mContactLayout;
    @BindView(R.id.layout_contact_new)
    RelativeLayout mNewContactLayout;
    @BindView(R.id.et_mobile_new)
    EditText mNewMobileText;
    @BindView(R.id.iv_clear_mobile_new)
    ImageView mNewClearMobile;
    @BindView(R.id.btn_confirm)
    TextView mConfirmButton;

    /**
     * Null until refreshUI runs, so the price reset and the district dialog do nothing before the
     * options arrive.
     */
    private RequireOptionsEntity mOptions;
    /**
     * The districts confirmed in the dialog, kept in the options' order. The dialog matches them
     * with contains, so checked states depend on Condition equality.
     */
    private final List<Condition> mChosenDistricts = new ArrayList<>();
    /**
     * Set only by the price bar's listener and rounded to whole 万; both stay 0 until the bar
     * reports a range.
     */
    private int mPriceMin;
    private int mPriceMax;
    /**
     * The SMS resend timer; onDestroyView cancels it.
     */
    private CountDownTimer mTimer;
    /**
     * Created on the first showLoading and reused after that.
     */
    private Dialog mLoadingDialog;

    public static SeekHouseFragment newInstance() {
        return new SeekHouseFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view, which injects mPresenter.
        DaggerSeekHouseComponent.builder()
                .appComponent(appComponent)
                .seekHouseModule(new SeekHouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_seek_help, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener((view, action, extra) -> {
            // Only the left button is handled; other title bar actions are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        // a logged-in user only confirms the phone; others prove it with an SMS code
        boolean login = LoginManager.isLogin();
        mContactLayout.setVisibility(login ? View.GONE : View.VISIBLE);
        mNewContactLayout.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            // A logged-in user's mobile number is prefilled, so user info must be present whenever
            // isLogin is true.
            mNewMobileText.setText(LoginManager.getUserInfo().mobile);
        }
        mPriceBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Rounds the bar's float values; a right value of 120.6 with a left of 80 shows
                // "80-121万".
                mPriceMin = Math.round(leftValue);
                mPriceMax = Math.round(rightValue);
                mPriceText.setText(String.format("%d-%d万", mPriceMin, mPriceMax));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // Without a presenter the options never load and the form stays in its layout state.
        if (mPresenter != null) {
            mPresenter.getRequireOptions();
        }
    }

    /**
     * The banner shows only when it has an image URL, and a tap follows its jump URL. With no
     * filter the method returns after the banner, leaving the price, district and tag sections as
     * the layout set them.
     */
    @Override
    public void refreshUI(RequireOptionsEntity houseOptionEntity) {
        mOptions = houseOptionEntity;
        RequireOptionsEntity.HelpBanner banner = houseOptionEntity.getHelpBanner();
        if (banner != null && !TextUtils.isEmpty(banner.getImgUrl())) {
            mBannerImage.setVisibility(View.VISIBLE);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForBannerPic(banner.getImgUrl(), mBannerImage));
            mBannerImage.setOnClickListener(v -> PageSkipUtils.onSkipByProtocol(mContext, banner.getJumpUrl()));
        } else {
            mBannerImage.setVisibility(View.GONE);
        }
        RequireOptionsEntity.Filter filter = houseOptionEntity.getFilter();
        if (filter == null) {
            return;
        }
        RequireOptionsEntity.Price price = filter.getPrice();
        // The price section needs max above min. With min 50, max 500 and current 0 the bar spans
        // 50 to 500; with a current of 300 it spans 50 to 300.
        if (price != null && price.getMax() > price.getMin()) {
            mPriceLayout.setVisibility(View.VISIBLE);
            mPriceBar.setRange(price.getMin(), price.getMax());
            mPriceBar.setProgress(price.getMin(), price.getCurrent() > price.getMin() ? price.getCurrent() : price.getMax());
        } else {
            mPriceLayout.setVisibility(View.GONE);
        }
        // District, room type and special lists must be non-null; each section hides when its list
        // is empty.
        mDistrictLayout.setVisibility(filter.getDistricts().isEmpty() ? View.GONE : View.VISIBLE);
        mRoomTypeLayout.setVisibility(filter.getRoomTypes().isEmpty() ? View.GONE : View.VISIBLE);
        mRoomTypeFlow.setAdapter(new ConditionTagAdapter(filter.getRoomTypes()));
        mSpecialLayout.setVisibility(filter.getSpecials().isEmpty() ? View.GONE : View.VISIBLE);
        mSpecialFlow.setAdapter(new ConditionTagAdapter(filter.getSpecials()));
    }

    @OnClick({R.id.tv_price, R.id.rl_district, R.id.iv_clear_mobile, R.id.tv_count_down, R.id.iv_clear_mobile_new, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_price:
                // back to the whole budget range
                if (mOptions != null && mOptions.getFilter() != null && mOptions.getFilter().getPrice() != null) {
                    mPriceBar.setProgress(mOptions.getFilter().getPrice().getMin(), mOptions.getFilter().getPrice().getMax());
                }
                break;
            case R.id.rl_district:
                chooseDistricts();
                break;
            case R.id.iv_clear_mobile:
                mMobileText.setText("");
                break;
            case R.id.iv_clear_mobile_new:
                mNewMobileText.setText("");
                break;
            case R.id.tv_count_down:
                String phone = mMobileText.getText().toString().trim();
                // An invalid phone toasts and stops before any code is requested.
                if (!HouseDataBaseFragment.isMobile(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getVerificationCode(phone);
                }
                // The countdown starts as soon as the request is handed to the presenter, not when
                // it succeeds, and it runs even without a presenter.
                startCountDown();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    /**
     * Builds names and checked flags from the options, marking districts already chosen. The
     * dialog writes its toggles into the checked array, and only the positive button rebuilds
     * mChosenDistricts, so cancelling keeps the earlier choice. Picking A and C shows "A、C";
     * picking none shows "不限".
     */
    private void chooseDistricts() {
        if (mOptions == null || mOptions.getFilter() == null) {
            return;
        }
        List<Condition> districts = mOptions.getFilter().getDistricts();
        String[] names = new String[districts.size()];
        boolean[] checked = new boolean[districts.size()];
        for (int i = 0; i < districts.size(); i++) {
            names[i] = districts.get(i).getName();
            checked[i] = mChosenDistricts.contains(districts.get(i));
        }
        new AlertDialog.Builder(mContext)
                .setTitle("意向区域")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    mChosenDistricts.clear();
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < districts.size(); i++) {
                        if (checked[i]) {
                            mChosenDistricts.add(districts.get(i));
                            text.append(text.length() > 0 ? "、" : "").append(districts.get(i).getName());
                        }
                    }
                    mDistrictText.setText(text.length() > 0 ? text.toString() : "不限");
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Disables the button for 60 s, showing the whole seconds left on each one-second tick (42500
     * ms left reads "42s"), then restores "获取验证码". The null checks cover a tick after the bound
     * views are gone.
     */
    private void startCountDown() {
        mCountDown.setEnabled(false);
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mCountDown != null) {
                    mCountDown.setText(String.format("%ds", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (mCountDown != null) {
                    mCountDown.setEnabled(true);
                    mCountDown.setText("获取验证码");
                }
            }
        }.start();
    }

    private void confirm() {
        boolean login = LoginManager.isLogin();
        // The phone comes from whichever form initData showed; a logged-in user sends an empty
        // code.
        String phone = (login ? mNewMobileText : mMobileText).getText().toString().trim();
        String code = login ? "" : mCaptchaText.getText().toString().trim();
        if (!HouseDataBaseFragment.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Without login, an SMS code is required before anything is sent.
        if (!login && TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (mPresenter != null) {
            mPresenter.login(1, phone, code, "", chosenOptions());
        }
    }

    /**
     * The requirements by option key: district, price ([min, max] 万), room_type, special.
     */
    private HashMap<String, Object> chosenOptions() {
        HashMap<String, Object> options = new HashMap<>();
        // Districts are sent by value, as an empty list when none were chosen.
        List<String> districts = new ArrayList<>();
        for (Condition condition : mChosenDistricts) {
            districts.add(condition.getValue());
        }
        options.put("district", districts);
        // The price goes in only when its section is shown; a range of 80 to 300 is sent as [80,
        // 300].
        if (mPriceLayout.getVisibility() == View.VISIBLE) {
            List<Integer> price = new ArrayList<>();
            price.add(mPriceMin);
            price.add(mPriceMax);
            options.put("price", price);
        }
        options.put("room_type", chosenValues(mRoomTypeFlow));
        options.put("special", chosenValues(mSpecialFlow));
        return options;
    }

    /**
     * Maps the selected tag positions to their Condition values; returns an empty list when the
     * layout has no adapter yet, that is, before refreshUI.
     */
    private static List<String> chosenValues(TagFlowLayout flow) {
        List<String> values = new ArrayList<>();
        if (flow.getAdapter() != null) {
            for (Integer position : flow.getSelectedList()) {
                values.add(((Condition) flow.getAdapter().getItem(position)).getValue());
            }
        }
        return values;
    }

    /**
     * Handed in: the houses that fit open in the list (the first district and the room types
     * chosen), and this page closes.
     */
    @Override
    public void loginSuccess() {
        ToastUtils.showShort("提交成功，咨询师将尽快与您联系");
        HashMap<String, Object> preset = new HashMap<>();
        // Only the first chosen district is preset, under "a"; room types go under "d" only when
        // any are chosen.
        if (!mChosenDistricts.isEmpty()) {
            preset.put("a", mChosenDistricts.get(0).getValue());
        }
        List<String> rooms = chosenValues(mRoomTypeFlow);
        if (!rooms.isEmpty()) {
            preset.put("d", rooms);
        }
        Intent intent = new Intent(mContext, HouseActivity.class);
        intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST);
        // The list page reads the preset from ARG_FILTER, and the current activity is finished
        // after the new one starts.
        intent.putExtra(HouseListFragment.ARG_FILTER, preset);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the SMS countdown so it does not keep ticking after the view is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Reuses a single dialog and shows it only when it is not already showing, so repeated
        // calls stack nothing.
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
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    /**
     * Nothing to do here: the options arrive through refreshUI instead.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * A choice as a tag; a chosen tag turns blue.
     */
    private class ConditionTagAdapter extends TagAdapter<Condition> {

        ConditionTagAdapter(List<Condition> conditions) {
            super(conditions);
        }

        @Override
        public View getView(FlowLayout parent, int position, Condition condition) {
            // Each tag is a new TextView: 13 sp grey text on a light background with 12 dp by 6 dp
            // padding.
            TextView tag = new TextView(mContext);
            tag.setText(condition.getName());
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setTextColor(Color.parseColor("#566366"));
            tag.setBackgroundColor(Color.parseColor("#F3F6F9"));
            tag.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(6), SizeUtils.dp2px(12), SizeUtils.dp2px(6));
            return tag;
        }

        /**
         * Selection swaps to white text on blue; unSelected restores the exact colours getView
         * sets, so the two must stay in step.
         */
        @Override
        public void onSelected(int position, View view) {
            ((TextView) view).setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.parseColor("#00C0EB"));
        }

        @Override
        public void unSelected(int position, View view) {
            ((TextView) view).setTextColor(Color.parseColor("#566366"));
            view.setBackgroundColor(Color.parseColor("#F3F6F9"));
        }
    }
}
