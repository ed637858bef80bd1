/*
 * Shows a house's comments in a two-page ViewPager whose pages are RecyclerViews built in code,
 * with tab labels above that follow the selected page. initVariables reads the project id, and
 * initViews builds both adapters, lists and the pager. loadData then asks for the tab counts and
 * the first page of each list. Each list pages on through its load-more listener, and its page
 * counter moves only when a reply arrives. selectTab may be called before the views exist; the
 * wish is kept in mPendingTab and applied at the end of initViews. Likes and the comment-changed
 * event update rows or reload the users' list in place.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.DealStoryListActivity;
import com.telroro.kanjiaestate.activity.UserHouseCommentActivity;
import com.telroro.kanjiaestate.adapter.housecomment.ConsultantCommentAdapter;
import com.telroro.kanjiaestate.adapter.housecomment.MyUserCommentAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 楼盘点评: the comments of a house in two pages, users' comments (POST
 * v1/project/comment-tab for the count, v1/project/comment page by page) and consultants'
 * reviews (POST v1/project/review page by page), each likeable after login (POST
 * v1/project/click-like, v1/header/click-favor). 写点评 above the users' comments opens the comment
 * page after login. The deal tab opens the deal stories.
 */
public class EastateReviewFragment extends MvpFragment<IBasePresenter> {

    @BindView(R.id.tv_user_comment)
    TextView tvUserComment;
    @BindView(R.id.tv_consultant_comment)
    TextView tvConsultantComment;
    @BindView(R.id.tv_deal_comment)
    TextView tvDealComment;
    @BindView(R.id.vp_estate_review)
    ViewPager vpEstateReview;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    /**
     * Sent as the "comment_topage" extra when opening the comment page, and as "fromPage" in each
     * row's expand map.
     */
    private final String mPageName = "p_project_details_comment";
    private final EastateModel mModel = new EastateModel();
    private String mProjectId;
    private UserCommentAdapter mUserAdapter;
    private ConsultantCommentAdapter mConsultantAdapter;
    /**
     * Last page that loaded without failing; 0 until the first reply. Load-more asks for this plus
     * one, so a failed page is asked for again on the next load-more.
     */
    private int mUserPage;
    private int mConsultantPage;
    /**
     * -1 means no pending tab; otherwise a page index asked for through selectTab while
     * vpEstateReview was still null.
     */
    private int mPendingTab = -1;

    /**
     * The id is stored under "project", the key initVariables reads it back from.
     */
    public static EastateReviewFragment newInstance(String projectId) {
        EastateReviewFragment fragment = new EastateReviewFragment();
        Bundle args = new Bundle();
        args.putString("project", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter: every request in this fragment goes straight through mModel.
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_eastate_review;
    }

    @Override
    public void initVariables() {
        // Without arguments mProjectId stays null, and that null is what every request then sends.
        mProjectId = getArguments() == null ? null : getArguments().getString("project");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so onCommentChanged is registered only
        // between these two points.
        EventBus.getDefault().register(this);
        mUserAdapter = new UserCommentAdapter();
        // The 写点评 entry is a header, so it scrolls with the users' comments and is not one of the
        // adapter's data items.
        mUserAdapter.addHeaderView(newWriteEntry());
        mConsultantAdapter = new ConsultantCommentAdapter();
        mConsultantAdapter.setProjectId(mProjectId);
        mConsultantAdapter.setFragmentManager(getFragmentManager());
        // A like tap in a consultant row hands the review id, the wanted isLike and the row
        // position to consultLike.
        mConsultantAdapter.setOnUserItemCheckListener(new ConsultantCommentAdapter.OnCheckUserItemListener() {
            @Override
            public void onUserItemClick(String id, int isLike, int position) {
                consultLike(id, isLike, position);
            }
        });
        // Both lists are made once per view and kept in this array; the pager only adds and
        // removes these same instances, so their adapters and scroll state outlive page switches.
        final RecyclerView[] lists = {newList(mUserAdapter), newList(mConsultantAdapter)};
        mUserAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadUserComments(mUserPage + 1);
            }
        }, lists[0]);
        mConsultantAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadConsultantComments(mConsultantPage + 1);
            }
        }, lists[1]);
        vpEstateReview.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return lists.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The list itself is returned as the page key, which isViewFromObject then matches
                // by identity.
                container.addView(lists[position]);
                return lists[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Swipes restyle the tabs here; the initial page gets its style from the markTab(0) call
        // below, since no page change is reported for it.
        vpEstateReview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        markTab(0);
        // Applies a tab asked for before the pager existed; selectTab also resets mPendingTab to
        // -1.
        if (mPendingTab >= 0) {
            selectTab(mPendingTab);
        }
    }

    /**
     * 写点评 above the users' comments: after login it opens the comment page of this house.
     */
    private TextView newWriteEntry() {
        TextView write = new TextView(getActivity());
        int padding = ConvertUtils.dp2px(12);
        write.setPadding(padding, padding, padding, padding);
        write.setGravity(Gravity.CENTER);
        write.setText(R.string.detail_write_comment);
        write.setTextColor(getResources().getColor(R.color.color_00c0eb));
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment page opens only from the login callback, so a logged-out user logs
                // in first.
                LoginManager.checkLogin(getActivity(), 3, "10012", mProjectId, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int resultCode) {
                        Intent intent = new Intent(getActivity(), UserHouseCommentActivity.class);
                        intent.putExtra("project", mProjectId);
                        intent.putExtra("comment_topage", mPageName);
                        startActivity(intent);
                    }
                });
            }
        });
        return write;
    }

    private RecyclerView newList(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void loadData() {
        mModel.houseCommentTab(mProjectId, new ICallback<ResponseBean<HouseCommentTabResponse>>() {
            @Override
            public void onCompleted(ResponseBean<HouseCommentTabResponse> response) {
                // Drops the reply when the tab view is null or the reply has no tab list, leaving
                // the label as it was.
                if (tvUserComment == null || response.data == null || response.data.list == null) {
                    return;
                }
                // The count is the num of the tab whose value is "0", the same value
                // loadUserComments asks for; the last match wins and no match gives 0. Example:
                // tabs {value "0", num 12} and {value "1", num 3} make the label the user-comment
                // text followed by "(12)".
                int total = 0;
                for (HouseCommentTabResponse.TabInfo tab : response.data.list) {
                    if ("0".equals(tab.value)) {
                        total = tab.num;
                    }
                }
                tvUserComment.setText(getString(R.string.detail_comment_user) + "(" + total + ")");
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
        // The three requests run side by side, so their replies may arrive in any order.
        loadUserComments(1);
        loadConsultantComments(1);
    }

    private void loadUserComments(final int page) {
        mModel.userComment(mProjectId, "0", page, new ICallback<ResponseBean<UserCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserCommentRes> response) {
                if (llNoNet == null) {
                    return;
                }
                // Any successful users' page hides the no-net panel that a failed first page
                // showed.
                llNoNet.setVisibility(View.GONE);
                mUserPage = page;
                // A reply with no data becomes an empty list, so page 1 empties the list and a
                // later page adds nothing.
                List<EastateRes.UserComentsInfo.UserNameInfo> list = response.data == null || response.data.list == null
                        ? new ArrayList<EastateRes.UserComentsInfo.UserNameInfo>() : response.data.list;
                // Page 1 replaces rather than appends, so a retry or the comment event starts the
                // list over instead of doubling rows.
                if (page == 1) {
                    mUserAdapter.setNewData(list);
                } else {
                    mUserAdapter.addData(list);
                }
                // Only has_more equal to 1 keeps load-more armed; 0, any other value or missing
                // data ends it, and loadMoreEnd(true) hides the end footer.
                if (response.data != null && response.data.has_more == 1) {
                    mUserAdapter.loadMoreComplete();
                } else {
                    mUserAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // A failed first page shows the no-net panel with its retry button; a failed later
                // page shows the adapter's load-more retry instead. Either way mUserPage keeps its
                // old value.
                if (page == 1 && llNoNet != null) {
                    llNoNet.setVisibility(View.VISIBLE);
                } else if (mUserAdapter != null) {
                    mUserAdapter.loadMoreFail();
                }
            }
        });
    }

    private void loadConsultantComments(final int page) {
        mModel.consultantReview(mProjectId, page, new ICallback<ResponseBean<ConsultantReviewRes>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultantReviewRes> response) {
                // tvConsultantComment is checked because the reply writes into it; when it is null
                // the whole reply is dropped.
                if (tvConsultantComment == null) {
                    return;
                }
                mConsultantPage = page;
                List<ConsultantReviewRes.ListInfo> list = response.data == null || response.data.list == null
                        ? new ArrayList<ConsultantReviewRes.ListInfo>() : response.data.list;
                if (page == 1) {
                    mConsultantAdapter.setNewData(list);
                    // The consultants' count comes only from the page-1 reply's tag.review.num;
                    // later pages never touch the label.
                    if (response.data != null && response.data.tag != null && response.data.tag.review != null) {
                        tvConsultantComment.setText(getString(R.string.detail_comment_consultant)
                                + "(" + response.data.tag.review.num + ")");
                    }
                } else {
                    mConsultantAdapter.addData(list);
                }
                if (response.data != null && response.data.has_more == 1) {
                    mConsultantAdapter.loadMoreComplete();
                } else {
                    mConsultantAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // A failed first consultants' page is silent; only later pages mark the footer as
                // failed, and mConsultantPage stays put.
                if (mConsultantAdapter != null && page > 1) {
                    mConsultantAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Shows the page (0 users, 1 consultants).
     */
    public void selectTab(int index) {
        // Before initViews has bound the pager the index is only stored, to be applied when the
        // pager is set up.
        if (vpEstateReview == null) {
            mPendingTab = index;
            return;
        }
        mPendingTab = -1;
        vpEstateReview.setCurrentItem(index);
    }

    private void markTab(int position) {
        // Only the two pager tabs are styled; the deal tab opens another screen and never takes
        // the selected look. A position outside 0 to 1 leaves both normal.
        TextView[] tabs = {tvUserComment, tvConsultantComment};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_00c0eb : R.color.color_031a1f));
        }
    }

    @OnClick({R.id.tv_user_comment, R.id.tv_consultant_comment, R.id.tv_deal_comment, R.id.bt_again_load})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_comment:
                selectTab(0);
                break;
            case R.id.tv_consultant_comment:
                selectTab(1);
                break;
            case R.id.tv_deal_comment:
                startActivity(new Intent(getActivity(), DealStoryListActivity.class));
                break;
            case R.id.bt_again_load:
                // Retry runs only with a connection, and then repeats the full loadData: tab count
                // plus page 1 of both lists.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    /**
     * isLike 1 likes the review, 2 takes the like back; the row shows the answer.
     */
    private void consultLike(String id, int isLike, final int position) {
        // On success the server's favor state is written into the row at position and only that
        // row is redrawn. The size check drops an answer whose position no longer exists because
        // the list was reloaded shorter meanwhile.
        mModel.consultLike(id, isLike, new ICallback<ResponseBean<ConsultLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultLikeResponse> response) {
                if (mConsultantAdapter == null || response.data == null || response.data.favor == null
                        || position >= mConsultantAdapter.getData().size()) {
                    return;
                }
                ConsultantReviewRes.ListInfo item = mConsultantAdapter.getData().get(position);
                item.is_favor = response.data.favor.is_favor;
                item.like_show = response.data.favor.like_show;
                mConsultantAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailed(String errMsg) {
                // Failure leaves the row as it was and shows the server's message.
                XToast.showShort(getActivity(), errMsg);
            }
        });
    }

    /**
     * A comment written on this house shows at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChanged(EventBusBean event) {
        // Only this key reloads, and only the users' list from page 1; the consultants' list and
        // tab counts keep their values.
        if ("updata_eastate_comment".equals(event.getKey())) {
            loadUserComments(1);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters only when registered, so tearing down a view whose initViews never ran does
        // not try to unregister a missing subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Users' comments: name, state, stars, text, pictures, time and likes. A tap on the like of a
     * logged-out user opens the login page first.
     */
    private class UserCommentAdapter extends BaseQuickAdapter<EastateRes.UserComentsInfo.UserNameInfo, BaseViewHolder> {

        UserCommentAdapter() {
            super(R.layout.item_house_detail_user_comment);
        }

        @Override
        protected void convert(@NonNull final BaseViewHolder helper, final EastateRes.UserComentsInfo.UserNameInfo item) {
            // The avatar is circle-cropped, with the default head picture used as placeholder.
            ImageUtils.load(mContext, item.user_avatar, new GlideCircleTransform(mContext), R.drawable.user_headbitmap,
                    (ImageView) helper.getView(R.id.iv_user_pic));
            helper.setText(R.id.tv_uesr_name, item.user_name);
            helper.setText(R.id.tv_user_type, item.user_status == null ? "" : item.user_status.name);
            RatingBar rating = helper.getView(R.id.rb_record_grade);
            // A missing rating shows 0 stars and an empty rating label.
            rating.setRating(item.comment_rat == null ? 0 : item.comment_rat.value);
            helper.setText(R.id.tv_commentgood_text, item.comment_rat == null ? "" : item.comment_rat.name);
            TextView content = helper.getView(R.id.tv_user_comment_content);
            CheckBox pull = helper.getView(R.id.cb_user_comment_pull_and_down);
            content.setText(item.content);
            // Non-empty text is cut to 3 lines with the pull toggle, whose listener gets the page,
            // module, project id and comment id in the map.
            if (!TextUtils.isEmpty(item.content)) {
                CommonUtils.setLineStyle(content, item.content, 3, pull);
                HashMap<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromModule", "m_user_comment");
                map.put("project_id", mProjectId);
                map.put("comment_id", item.id);
                CommonUtils.ckTxtListener(pull, content, 3, "收起", "展开全文", map);
            }
            RecyclerView pics = helper.getView(R.id.rv_user_comment);
            // Pictures show in a 4-column grid with a fresh adapter on each bind; with none the
            // grid is hidden.
            if (item.image_list != null && !item.image_list.isEmpty()) {
                pics.setVisibility(View.VISIBLE);
                pics.setLayoutManager(new GridLayoutManager(mContext, 4));
                pics.setAdapter(new MyUserCommentAdapter(mContext, item));
            } else {
                pics.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_user_comment_time, item.create_datetime);
            final CheckBox like = helper.getView(R.id.ck_user_comment_like_pic);
            final TextView likeCount = helper.getView(R.id.tv_user_comment_like_count);
            // is_like equal to 1 is the liked state; it drives the checkbox, its icon and the
            // count colour together.
            like.setChecked(item.is_like == 1);
            like.setBackgroundResource(item.is_like == 1 ? R.drawable.icon_like_blue : R.drawable.icon_like);
            likeCount.setText(String.valueOf(item.like_num));
            likeCount.setTextColor(getResources().getColor(item.is_like == 1 ? R.color.color_fa5f35 : R.color.colorText));
            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox is put back to the model's state so the tap's own toggle does
                    // not show; the row changes only after the server answers and
                    // notifyItemChanged redraws it.
                    like.setChecked(item.is_like == 1);
                    LoginManager.checkLogin(mContext, 3, "10008", mProjectId, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int resultCode) {
                            // The position is read when login completes, as the holder's current
                            // adapter position, which counts the header row the same way
                            // notifyItemChanged does.
                            userLike(item, helper.getAdapterPosition());
                        }
                    });
                }
            });
        }

        private void userLike(final EastateRes.UserComentsInfo.UserNameInfo item, final int position) {
            // Liked (1) sends 2 to take the like back; any other is_like sends 1. Example: is_like
            // 0 sends 1, and a reply with is_favor 1 marks the row liked.
            mModel.userLike(item.id, item.is_like == 1 ? 2 : 1, new ICallback<ResponseBean<UserLikeResponse>>() {
                @Override
                public void onCompleted(ResponseBean<UserLikeResponse> response) {
                    if (response.data == null || response.data.favor == null) {
                        return;
                    }
                    // The server's answer, not the local toggle, becomes the row's state; the
                    // "updata_user_comment" event then goes out, a key onCommentChanged does not
                    // handle.
                    item.is_like = response.data.favor.is_favor;
                    item.like_num = response.data.favor.like_num;
                    notifyItemChanged(position);
                    EventBus.getDefault().post(new EventBusBean("updata_user_comment"));
                }

                @Override
                public void onFailed(String errMsg) {
                    XToast.showShort(mContext, errMsg);
                }
            });
        }
    }
}
