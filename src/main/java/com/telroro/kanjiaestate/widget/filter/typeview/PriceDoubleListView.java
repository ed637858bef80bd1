/*
 * Price filter panel that pairs the inherited two-column list with min and max text fields for
 * entering a custom price range. setData supplies the left entries and the preset conditions keyed
 * "f" and "c". It also says whether unit price comes first, and that choice sets key. On confirm
 * the typed range is validated and every preset condition in both lists is deselected. The left
 * list is then reset using the position of the current price kind, the right side is unchecked,
 * and the listener receives the kind with the raw min and max strings. clearPrice and setPriceUnit
 * switch the unit label between 元 for "f" and 万 otherwise.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.adapter.FilterMenuAdapter;
import com.telroro.kanjiaestate.widget.filter.FilterType;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;

import java.util.List;
import java.util.Map;

/**
 * 价格的双列表
 */

public class PriceDoubleListView<LEFT, RIGHT> extends DoubleListView<LEFT, RIGHT> implements FilterMenuAdapter.ClearPriceInterface {

    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;

    /**
     * Only the exact value "f" counts as unit price; the click handler treats any other value,
     * including null, as total price.
     */
    public String key = "f";// 记录当前是单价("f")还是总价
    private Context context;

    private OnFilterDoneListener mOnFilterDoneListener;

    private List<FilterType> mList;

    /**
     * Preset price options under the keys "f" and "c"; their selected flags are cleared whenever a
     * custom range is confirmed.
     */
    private Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions;

    public PriceDoubleListView(Context context) {
        super(context);
        this.context = context;
    }

    public PriceDoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceDoubleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    void inflateView(Context context) {
        inflate(context, R.layout.merge_filter_price_list, this);
        // Binding right after inflation is what fills the three fields and wires the confirm click
        // handler.
        ButterKnife.bind(this, this);

        etMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops a leading zero when a second character other than a dot is typed after it:
                // typing "0" then "7" gives "07", which becomes "7", while "0.5" is kept. The
                // setText call re-enters this watcher with start 0, so the check fails and the
                // watcher does not loop.
                if (start == 1 && s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                    etMinPrice.setText(s.toString().substring(1));
                    // Moves the cursor after the last character so typing continues at the end.
                    etMinPrice.setSelection(etMinPrice.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same leading-zero rule as the minimum field.
                if (start == 1 && s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                    etMaxPrice.setText(s.toString().substring(1));
                    etMaxPrice.setSelection(etMaxPrice.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * True when unit price is the first left entry; it decides which left position the confirm
     * handler passes for each price kind.
     */
    private boolean mIsSingleFirst = true;//关联是否是单价与总价

    public void setData(Map<String, List<HouseFilterCondition.FilterCondition>> filterConditions, List<FilterType> filterTypes, boolean isSingleFirst) {
        this.mList = filterTypes;
        this.mFilterConditions = filterConditions;
        this.mIsSingleFirst = isSingleFirst;

        key = (isSingleFirst) ? "f" : "c";
    }

    public void setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        mOnFilterDoneListener = onFilterDoneListener;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (null != mList) {
                    String minPrice = etMinPrice.getText().toString().trim();
                    String maxPrice = etMaxPrice.getText().toString().trim();
                    // One bound may be left blank: "500" with an empty maximum passes and reaches
                    // the listener as "500" and "".
                    if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                        ToastUtils.showLong("请输入自定义价格");
                        return;
                    }
                    try {
                        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                            // Equal bounds are rejected as well: 300 and 300 fail, while 300 and
                            // 301 pass.
                            if (Float.parseFloat(minPrice) >= Float.parseFloat(maxPrice)) {
                                ToastUtils.showLong("最高价格不能低于最低价格");
                                return;
                            }
                        }
                        // Checked even when there is no minimum, so an empty minimum with a
                        // maximum of "0" is refused.
                        if (!TextUtils.isEmpty(maxPrice) && Float.parseFloat(maxPrice) == 0) {
                            ToastUtils.showLong("最高价格不能为零");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showLong("请输入自定义价格");
                        return;
                    }


                    // 筛选条件重置
                    if (mFilterConditions.get("f") != null) {
                        // Deselecting every preset in both lists keeps any preset option from
                        // staying selected alongside the custom range. A list missing from the map
                        // is skipped.
                        for (int i = 0; i < mFilterConditions.get("f").size(); i++) {
                            mFilterConditions.get("f").get(i).selected = false;
                        }
                    }
                    if (mFilterConditions.get("c") != null) {
                        for (int i = 0; i < mFilterConditions.get("c").size(); i++) {
                            mFilterConditions.get("c").get(i).selected = false;
                        }
                    }


                    // With unit price first, unit price sits at left position 0 and total price at
                    // 1, and the two swap otherwise. For example, mIsSingleFirst false with key
                    // "f" passes position 1.
                    if (!TextUtils.isEmpty(key) && key.equals("f")) {
                        setLeftList((List<LEFT>) mList, (!mIsSingleFirst) ? 1 : 0);
                        setRightUnChecked();
                        if (mOnFilterDoneListener != null) {
                            mOnFilterDoneListener.onFilterDone("价格", "单价", minPrice, maxPrice, true);
                        }
                    } else {
                        setLeftList((List<LEFT>) mList, (mIsSingleFirst) ? 1 : 0);
                        setRightUnChecked();
                        if (mOnFilterDoneListener != null) {
                            mOnFilterDoneListener.onFilterDone("价格", "总价", minPrice, maxPrice, true);
                        }
                    }

                    // The keyboard is hidden only after a valid range has been sent; the early
                    // returns above leave it open.
                    KeyboardUtils.hideSoftInput(v);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void clearPrice(String key) {
        etMinPrice.setText("");
        etMaxPrice.setText("");

        if (!TextUtils.isEmpty(key) && key.equals("f")) {
            tvPriceUnit.setText("元");
        } else {
            tvPriceUnit.setText("万");
        }
    }

    /**
     * Same unit choice as clearPrice, but the typed prices are left as they are.
     */
    public void setPriceUnit(String key) {
        if (!TextUtils.isEmpty(key) && key.equals("f")) {
            tvPriceUnit.setText("元");
        } else {
            tvPriceUnit.setText("万");
        }
    }
}
