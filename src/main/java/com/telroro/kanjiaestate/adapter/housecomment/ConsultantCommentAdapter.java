/*
 * Binds consultant review rows: avatar, name, date, a review clipped to three lines with an expand
 * toggle, a three-column image grid and a like counter. Each tap target builds its own statistics
 * map from the row's ids. The avatar opens the consultant's url, and the ask button logs a
 * leave-phone entry and opens a discount dialog with op type 900249. The like box either forwards
 * a like or unlike to the OnCheckUserItemListener or, when logged out, starts the login flow.
 * Project id, fragment manager and listener come from setters and are read at tap time, so they
 * must be set before rows are tapped.
 */
package com.telroro.kanjiaestate.adapter.housecomment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

public class ConsultantCommentAdapter extends BaseQuickAdapter<ConsultantReviewRes.ListInfo, BaseViewHolder> {
    /**
     * Reassigned on every bind that has images, so it refers only to the grid adapter of the most
     * recently bound row.
     */
    private RvHouseDetailConsultantCommentAdapter mConsultantAdapter;
    /**
     * Used as fromPage in every event, and as toPage wherever a tap stays on this screen.
     */
    private final String mPageName = "p_adviser_review";
    public ConsultantCommentAdapter() {
        super(R.layout.rv_item_consultant_review);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ConsultantReviewRes.ListInfo item) {
        if (item != null) {
            // Layout position at bind time; every click handler in this row reports this value
            // instead of asking the holder again.
            final int position = helper.getLayoutPosition();
            final ImageView iv_comment_pic = helper.getView(R.id.iv_consult_comment_pic);
            // Only the first row shows the header picture; the else branch is needed because
            // recycled views keep their earlier visibility.
            if (position == 0) {
                iv_comment_pic.setVisibility(View.VISIBLE);
            } else {
                iv_comment_pic.setVisibility(View.GONE);
            }
            final ImageView iv_icon = helper.getView(R.id.iv_consultant_icon);
            ImageUtils.load(mContext, item.avatar, new GlideCircleTransform(mContext), R.drawable.img_man, iv_icon);
            helper.setText(R.id.tv_consultant_name, item.employee_name);
            helper.setText(R.id.tv_consult_comment_data, item.update_datetime);
            String review = item.review;
            final TextView tv_content  = helper.getView(R.id.tv_consultant_content);
            final CheckBox cb_pull_and_down = helper.getView(R.id.cb_consultant_pull_and_down);
            // A null or empty review clears the text and hides the toggle; otherwise setLineStyle
            // gets the same 3-line limit that is later passed to ckTxtListener.
            if (review!=null && !TextUtils.isEmpty(review)) {
                tv_content.setText(review);
                CommonUtils.setLineStyle(tv_content, review, 3, cb_pull_and_down);
            } else {
                tv_content.setText("");
                cb_pull_and_down.setVisibility(View.GONE);
            }
            final RecyclerView rv_comment_pic = helper.getView(R.id.rv_consultant_comment_pic);
            if (item.review_img!=null && item.review_img.size() > 0) {
                rv_comment_pic.setVisibility(View.VISIBLE);
                // A new grid adapter is made on each bind because each row has its own image list.
                mConsultantAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, item.review_img, mPageName);
                rv_comment_pic.setAdapter(mConsultantAdapter);
                // Span count 3, orientation 1 (vertical), not reversed: seven images fill rows of
                // 3, 3 and 1.
                rv_comment_pic.setLayoutManager(new GridLayoutManager(mContext,3,1,false));
                mConsultantAdapter.notifyDataSetChanged();
            } else {
                rv_comment_pic.setVisibility(View.GONE);
            }
            final TextView tv_like_count = helper.getView(R.id.tv_consult_comment_like_count);
            final CheckBox ck_consult_comment_like_pic = helper.getView(R.id.ck_consult_comment_like_pic);
            // Joining with an empty string turns the value into text, so setText never receives a
            // number it would treat as a string resource id.
            tv_like_count.setText(""+item.like_show);
            int is_favor = item.is_favor;
            // is_favor 1 leaves the box unchecked with the blue icon, animation and highlight
            // colour, and 2 checks it with the plain icon; any other value matches neither branch,
            // so a recycled view keeps its previous look.
            if (is_favor == 1) {
                ck_consult_comment_like_pic.setChecked(false);
                ck_consult_comment_like_pic.setBackgroundResource(R.drawable.icon_like_blue);
                ck_consult_comment_like_pic.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_like));
                tv_like_count.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
            if (is_favor == 2) {
                ck_consult_comment_like_pic.setChecked(true);
                ck_consult_comment_like_pic.setBackgroundResource(R.drawable.icon_like);
                tv_like_count.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }
            final String layoutPosition = String.valueOf(position);
            final String employeeId = item.employee_id;
            final String id = item.id;
            final String employeeUrl = item.employee_url;
            // Opens the consultant's page through the url protocol handler and reports the card
            // click with that url as to_url.
            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageSkipUtils.onSkipByProtocol(mContext, item.employee_url);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fromPage", mPageName);
                    map.put("fromItemIndex", layoutPosition);
                    map.put("project_id", mProjectId);
                    map.put("adviser_id", employeeId);
                    map.put("comment_id", id);
                    map.put("to_url", employeeUrl);
                    map.put("fromItem", "i_adviser_card");
                    map.put("fromModule", "m_adviser_comment");
                    map.put("toPage", "p_webview");
                    Statistics.onEvent("e_click_adviser_card", map);
                }
            });
            Button btn_ask = helper.getView(R.id.bt_consultant);
            TextView tv_sign = helper.getView(R.id.tv_tag);
            // Tag visibility, button text and button background are set on every bind, so a
            // recycled row cannot keep another row's styling.
            tv_sign.setVisibility(View.GONE);
            btn_ask.setText(R.string.free_ask);
            btn_ask.setBackgroundResource(R.drawable.shape_gradient_color45c0f6_color30b0e9);
            btn_ask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Used only as the confirm-event payload; buryPointLeaveConfirm adds toPage
                    // and fromItem to it before it reaches makeDiscountForIM.
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", mPageName);
                    map.put("fromModule", "m_adviser_comment");
                    map.put("fromItemIndex", layoutPosition);
                    map.put("adviser_id", employeeId);
                    map.put("comment_id", id);
                    map.put("project_id", mProjectId);
                    // The entry event is sent right away on tap, separate from the confirm map
                    // that travels with the discount.
                    buryPointLeaveEntry(layoutPosition, employeeId, id);
                    if (item!=null) {
                        EmployeeEntity entity = new EmployeeEntity(item.avatar, item.employee_name, item.see_num, item.order_num, "");
                        DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(
                                R.drawable.ic_area_rank_no_top, entity),
                                DiscountFactory.makeDiscountForIM("900249", mProjectId, mPageName, buryPointLeaveConfirm(map)));
                    }

                }
            });

            //展开收起
            final HashMap<String, Object> mBuryPointHashMap = new HashMap<>();
            // Payload for the expand/collapse handler; the labels passed with it are the collapse
            // text and the expand-full-text text.
            mBuryPointHashMap.put("fromPage", mPageName);
            mBuryPointHashMap.put("fromModule", "m_adviser_comment");
            mBuryPointHashMap.put("fromItemIndex", layoutPosition);
            mBuryPointHashMap.put("toPage", mPageName);
            mBuryPointHashMap.put("project_id", mProjectId);
            mBuryPointHashMap.put("comment_id", id);
            mBuryPointHashMap.put("adviser_id", item.employee_id);
            CommonUtils.ckTxtListener(cb_pull_and_down, tv_content, 3, "收起", "展开全文", mBuryPointHashMap);

            //点赞
            CommonUtils.enlargeTouchArea(ck_consult_comment_like_pic);
            ck_consult_comment_like_pic.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Runs before the statistics and listener calls below, on every tap.
                    CommonUtils.handleDoubleClick(ck_consult_comment_like_pic,2000L);
                    Map<String, Object> map = new HashMap<>();
                    map.put("fromPage", mPageName);
                    map.put("fromModule", "m_adviser_comment");
                    map.put("fromItem", "i_like");
                    map.put("fromItemIndex", String.valueOf(position));
                    map.put("project_id", mProjectId);
                    map.put("comment_id", id);
                    map.put("toPage", mPageName);
                    // A CheckBox toggles before onClick runs, so isChecked is the state after the
                    // tap: an unchecked box (is_favor 1) becomes checked and sends "2", and a
                    // checked box (is_favor 2) becomes unchecked and sends "1".
                    map.put("like_action", ck_consult_comment_like_pic.isChecked() ? "2" : "1");
                    map.put("login_state", LoginManager.isLogin() ? 1 : 2);
                    Statistics.onEvent("e_click_like", map);
                    // Logged-in taps pass the same 2 or 1 to the listener with the comment id and
                    // bind position; the background and count are not changed in this handler.
                    if (LoginManager.isLogin()) {
                        if (ck_consult_comment_like_pic.isChecked()) {
                            if (mOnCheckUserItem != null) {
                                mOnCheckUserItem.onUserItemClick(id, 2, position);
                            }
                        } else {
                            if (mOnCheckUserItem != null) {
                                mOnCheckUserItem.onUserItemClick(id, 1, position);
                            }
                        }
                    } else {
                        //登录流程
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        // These extras ride on the intent that is handed to checkLogin together
                        // with the page name set below.
                        intent.putExtra("bundle_home_entrance", 1);
                        intent.putExtra("ops_type", 3);
                        intent.putExtra("server_op_type", "10013");

                        // A static field, so it holds only the page of the most recent logged-out
                        // like tap.
                        ShanYanUtils.PAGE_NAME = mPageName;
                        LoginManager.checkLogin(mContext, -1, intent, null);
                        // Reverted to its state before the tap after the login flow starts; the background and
                        // count are left as they were.
                        ck_consult_comment_like_pic.setChecked(!ck_consult_comment_like_pic.isChecked());
                    }
                }
            });
        }
    }
    /**
     * 留电确认
     */
    private Map buryPointLeaveConfirm(Map map) {
        // Changes and returns the very map it receives, so the caller's map gains these two keys
        // as well.
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        return map;
    }
    /**
     * 留电入口
     * @param position 顾问位置
     * @param adviserId 顾问id
     */
    private void buryPointLeaveEntry(String position, String adviserId, String commentId) {
        // Sends the entry event at once; login_state is the Integer 1 when logged in and 2
        // otherwise, while the index is the String bind position.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromModule", "m_adviser_comment");
        map.put("fromItemIndex", position);
        map.put("adviser_id", adviserId);
        map.put("comment_id", commentId);
        map.put("project_id", mProjectId);
        map.put("fromItem", "i_leave_phone_entry");
        //没有跳转后页面，就写原页面
        map.put("toPage", mPageName);
        map.put("op_type", "900249");
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * Read when a tap happens, not at bind, so a later setProjectId also applies to rows already
     * on screen.
     */
    private String mProjectId;
    public void setProjectId(String projectId) {
        this.mProjectId = projectId;
    }

    /**
     * Passed to DiscountUtils.setDiscount when the ask button is tapped.
     */
    private FragmentManager mFragmentManager;
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    /**
     * When null, logged-in like taps only report the statistics event and call nothing else.
     */
    private OnCheckUserItemListener mOnCheckUserItem;
    public void setOnUserItemCheckListener(ConsultantCommentAdapter.OnCheckUserItemListener onCheckUserItem) {
        this.mOnCheckUserItem = onCheckUserItem;
    }

    /**
     * isLike is 2 when the tap left the box checked and 1 when it left it unchecked, the same
     * value as like_action in the reported event; position is the row's bind-time index.
     */
    public interface OnCheckUserItemListener {
        void onUserItemClick(String id, int isLike, int position);
    }
}
