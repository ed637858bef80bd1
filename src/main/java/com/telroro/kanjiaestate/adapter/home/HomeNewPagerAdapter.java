/*
 * Binds every card of the home feed list. BaseMultiItemQuickAdapter picks a layout from each
 * entity's item type, and convert switches on the same number to fill that layout. Most cards hide
 * their root view when the payload is null or empty. Several cards depend on state kept in fields
 * by other cards or by the host: the market card stores the month that the area list prints, the
 * first navigation row caps the second row, and the tag header stores the tag list and tab id that
 * the recommendation card reads. The host pushes recommendation and browse-history data through
 * setters before those rows bind. Nested lists, banners and flippers are rebuilt on each bind, and
 * their old children or scroll listeners are cleared first. Clicks navigate through intents,
 * protocol URLs or an EventBus event, and most of them also log an analytics event through one of
 * the private buryPoint methods.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.NewsContentDetailActivity;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.home.model.entity.BrowingHistoryList;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.view.adapter.HomeFreeAAdapter;
import com.telroro.kanjiaestate.home.view.adapter.HomeHouseOperateAdapter;
import com.telroro.kanjiaestate.home.view.adapter.HomeThumbAdapter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.BrowseBannerUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.telroro.kanjiaestate.widget.dialog.CounselorDialog;
import com.telroro.kanjiaestate.widget.dialog.ShuJuDialog;
import com.telroro.kanjiaestate.widget.textview.RiseNumberTextView;
import com.telroro.kanjiaestate.widget.view.HomeRecommendHeadView;
import com.telroro.kanjiaestate.widget.view.HouseOperateTitleView;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves the whole feed, so the fields below hold state for the last bound card of
 * each type rather than per row. Some card types read fields that other card types wrote, which
 * makes their bind order matter.
 */
public class HomeNewPagerAdapter extends BaseMultiItemQuickAdapter<HomeNewFragmentEntity, BaseViewHolder> {

    /**
     * Tag list of the last bound tag header (type 13). The recommendation card (type 14) hides its
     * own title while this list is non-empty. The header's click callback reads the URL and id of
     * each tag from this list by index, so it must stay in step with what the header view shows.
     */
    private List<HomeNewFragmentEntity.ReferInfoList> referInfoList;

    /**
     * Title strip of the last bound operation card (type 16). It is kept so
     * getHouseOperateTitleView can hand it to the host, and it is null until that card has bound
     * once.
     */
    private HouseOperateTitleView houseOperateTitleView;

    //市场版块的月份
    private String mLastMonth;
    //当前选中的推荐标签id
    private String mTabID;

    //判断首次进入动画是否执行
    private boolean IS_ANIM_START = true;
    //判断是不是第一次加载
    private boolean IS_FIRST_LOADING = true;
    /**
     * Host activity, handed on unchanged to the counselor and recommendation adapters that these
     * rows create.
     */
    private FragmentActivity mActivity;

    /**
     * The list is normally never null here because the constructor creates it. The caller gets the
     * same list object that the recommendation branch keeps appending pages to, so changes made
     * through this reference show up on the next bind of that card.
     */
    public List<HomeNewFragmentListDataEntity.HotProjectList> getRecForRootList() {
        if (mRecForRootList == null) {
            mRecForRootList = new ArrayList<>();
        }
        return mRecForRootList;
    }
    //千人千面推荐集合
    private List<HomeNewFragmentListDataEntity.HotProjectList> mRecForRootList;

    //为你推荐接口数据
    private HomeNewFragmentListDataEntity mRecommendInfo;

    //浏览历史
    private HomeNewFragmentBrowingHistoyEntity mHomeBrowseHistoryRes;

    /**
     * Backing list for the browse-history adapter. initBrowingHistory clears it and refills it on
     * every bind, so it only ever holds the current capped slice of the history.
     */
    private ArrayList<BrowingHistoryList> mBrowingHisList;

    public HomeNewFragmentBrowingHistoyEntity getHomeBrowseHistoryRes() {
        return this.mHomeBrowseHistoryRes;
    }

    /**
     * Passing true makes the next market-card bind run its number counters for 2000 ms instead of
     * 100. That bind then sets the flag back to false, so the long animation runs once per call to
     * this method.
     */
    public void setIsAnimStart(boolean isAnimStart) {
        IS_ANIM_START = isAnimStart;
    }

    /**
     *         addItemType(0);   //a{金刚位}
     *         addItemType(1);   //b{金刚位}
     *         addItemType(2);   //近期浏览
     *         addItemType(3);   //新房签约
     *         addItemType(4);   //区域均价榜
     *         addItemType(5);   //房源速递
     *         addItemType(6);   //自由的A坑位
     *         addItemType(7);   //自由的B坑位
     *         addItemType(8);   //咨询师
     *         addItemType(9);   //问答老坑位
     *         addItemType(10);  //问答新坑位
     *         addItemType(11);  //自由的A坑位
     *         addItemType(12);  //自由的B坑位
     *         addItemType(13);  //楼盘测量
     *         addItemType(14);  //为你推荐(千人千面)
     *         addItemType(16);  //新房运营位
     */
    public HomeNewPagerAdapter(FragmentActivity mActivity) {
        // Starts with no data. Each addItemType call below pairs a type number carried by an
        // entity with the layout inflated for it, and convert has to switch on the same numbers.
        // Types 9 and 10 share item_question, so both Q&A branches use the same view ids. No
        // layout is registered for 15.
        super(null);
        this.mActivity = mActivity;

        mRecForRootList = new ArrayList<>();
        mBrowingHisList = new ArrayList<>();

        addItemType(0, R.layout.jingangbg);
        addItemType(1, R.layout.jingangbbg);
        addItemType(2, R.layout.home_browing_history);
        addItemType(3, R.layout.item_new_house_sign);
        addItemType(4, R.layout.item_area_house_sign);
        addItemType(5, R.layout.item_home_intelligence);
        addItemType(6, R.layout.item_home_free_a1);
        addItemType(7, R.layout.item_home_free_b1);
        addItemType(8, R.layout.item_counselor);
        addItemType(9, R.layout.item_question);
        addItemType(10, R.layout.item_question);
        addItemType(11, R.layout.item_home_free_a2);
        addItemType(12, R.layout.item_home_free_b2);
        addItemType(13, R.layout.item_recommend_head);
        addItemType(14, R.layout.item_home_recommend_list);
        addItemType(16, R.layout.item_home_house_operate);
    }

    /**
     * Passing true lets the next tag-header bind push the tag list into the header view again.
     * convert clears the flag right after that one push, so later binds leave the header's data
     * alone.
     */
    public void setFirstLoading(boolean isFirstLoading) {
        IS_FIRST_LOADING = isFirstLoading;
    }

    /**
     * Fetched lazily from the app component through mContext on the first convert call. Every
     * helper and both banner holders below read this field. They are only reached from convert or
     * from banners created there, so they always run after it is set.
     */
    private ImageLoader mImageLoader;

    @Override
    protected void convert(BaseViewHolder holder, HomeNewFragmentEntity data) {
        // Layout position of the row being bound. It is passed on to several helpers.
        int position = holder.getLayoutPosition();
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        // Most branches show the card's root view only when the payload has data and hide it
        // otherwise, so an empty card takes no space in the feed.
        switch (data.getItemType()) {
            case 0://a{金刚位}
                HomeNewFragmentEntity.JingangInfoA jingangA = (HomeNewFragmentEntity.JingangInfoA) data.getObjData();

                // The body runs only for a JingangInfoA payload with at least one entry. It also
                // stores that row's entries in mJingangListA, which caps how many entries the
                // second navigation row (type 1) draws. Type 0 therefore has to bind before type 1
                // for the second row to show anything.
                if (data.getObjData() instanceof HomeNewFragmentEntity.JingangInfoA
                        && jingangA != null) {
                    mJingangListA = jingangA.getJingangA();
                    if (null != mJingangListA && mJingangListA.size() > 0) {
                        holder.setGone(R.id.rl_root_jingganga, true);
                        jingangA(holder, jingangA);
                    } else {
                        holder.setGone(R.id.rl_root_jingganga, false);
                    }
                }
                break;
            case 1://b{金刚位}
                HomeNewFragmentEntity.JingangInfoB jgL = (HomeNewFragmentEntity.JingangInfoB) data.getObjData();

                // The root is shown whenever the second row has entries. jingangB then draws at
                // most as many items as the last bound first row has, and none if that row has not
                // bound yet.
                if (data.getObjData() instanceof HomeNewFragmentEntity.JingangInfoB) {
                    List<HomeNewFragmentEntity.JingangInfoB.jingangListB> jingangB = jgL.getJingangB();
                    if (null != jingangB && jingangB.size() > 0) {
                        holder.setGone(R.id.ll_root_jinggangb, true);
                        jingangB(holder, jgL);
                    } else {
                        holder.setGone(R.id.ll_root_jinggangb, false);
                    }

                }
                break;
            case 2://近期浏览
                String browseData = (String) data.getObjData();
                // The payload is only a marker string. The history itself comes from
                // mHomeBrowseHistoryRes, which the host sets through setBrowseHistoryData before
                // this row binds. With a history object whose list is empty, neither inner branch
                // runs and the row keeps the state from its previous bind.
                if (browseData != null && browseData.equals("TYPE_BROWING_HISTORY")) {
                    if (mHomeBrowseHistoryRes != null) {
                        List<BrowingHistoryList> browsingHistoryList = mHomeBrowseHistoryRes.getList();
                        if (browsingHistoryList != null && browsingHistoryList.size() > 0) {
                            // The layout params are rebuilt on every show because the hidden
                            // branch below shrinks the row to 0×0. Without this reset, a row that
                            // was hidden once would stay collapsed after new history arrives. The
                            // 32 dp top margin is reapplied at the same time.
                            LinearLayout.LayoutParams hlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            hlp.setMargins(0, ConvertUtils.dp2px(32), 0, 0);
                            holder.getView(R.id.ll_home_browing).setLayoutParams(hlp);//重置-解决间距问题
                            holder.setGone(R.id.ll_home_browing, true);

                            // The count text is set only when the total is non-empty. Otherwise
                            // tv_more is still shown, with whatever text it already held.
                            if (!TextUtils.isEmpty(mHomeBrowseHistoryRes.getTotal())) {
                                holder.setText(R.id.tv_more, "浏览过" + mHomeBrowseHistoryRes.getTotal() + "条房源");

                            }
                            holder.setGone(R.id.tv_more, true);
                            holder.setText(R.id.tv_title, R.string.near_browse);
                            initBrowingHistory(mImageLoader, holder, position, browsingHistoryList);
                            // setOnClickListener replaces any earlier handler, so rebinding does
                            // not stack clicks. Each tap is passed to handleDoubleClick with 2000,
                            // then logged, then opens the full browse list.
                            holder.getView(R.id.tv_more).setOnClickListener(v -> {
                                CommonUtils.handleDoubleClick(holder.getView(R.id.tv_more), 2000);

                                buryPointBrowingHistory();

                                Intent intent = new Intent(mContext, BrowseActivity.class);
                                mContext.startActivity(intent);
                            });
                        }
                    } else {
                        // A 0×0 size together with GONE removes any gap the row would leave. The
                        // shown branch above restores full width and the top margin.
                        holder.getView(R.id.ll_home_browing).setLayoutParams(new LinearLayout.LayoutParams(0, 0));//重置-解决间距问题
                        holder.setGone(R.id.ll_home_browing, false);
                        holder.setGone(R.id.tv_more, false);
                    }
                }
                break;

            case 3://市场版块
                HomeNewFragmentEntity.NewhousesignInfo obj = (HomeNewFragmentEntity.NewhousesignInfo) data.getObjData();
                if (data.getObjData() instanceof HomeNewFragmentEntity.NewhousesignInfo) {
                    // This card requires a deal block. lastMonth is stored in mLastMonth for the
                    // area list (type 4), which puts it in front of each line. That list shows
                    // this month only if this card bound first; otherwise it falls back to its
                    // current-month wording.
                    if (obj != null && obj.getDeal() != null) {
                        mLastMonth = obj.getLastMonth();
                        holder.setGone(R.id.fl_home_turn_over, true);
                        initNewHouseSignData(holder, position, obj);
                    } else {
                        holder.setGone(R.id.fl_home_turn_over, false);
                    }
                }
                break;
            case 4://区域均价榜
                List<HomeNewFragmentEntity.AreaAvgPriceList> avgPriceList = data.getT();
                // Every area becomes one page of the ViewFlipper built in initAreaAvgPriceList.
                if (null != avgPriceList && avgPriceList.size() > 0) {
                    holder.setGone(R.id.rl_area_sign_bg, true);
                    initAreaAvgPriceList(mImageLoader, holder, position, avgPriceList);
                } else {
                    holder.setGone(R.id.rl_area_sign_bg, false);
                }
                break;
            case 5://房源速递
                HomeNewFragmentEntity.SpotInfo spotInfo = (HomeNewFragmentEntity.SpotInfo) data.getObjData();
                if (spotInfo != null && spotInfo.getList() != null && spotInfo.getList().size() > 0) {
                    // Marks the holder as not recyclable, so RecyclerView will not hand these
                    // views, with their banner and thumbnail strip, to another position.
                    holder.setIsRecyclable(false);
                    initHouseSpot(holder, spotInfo);
                    holder.setGone(R.id.rl_house_spot, true);
                } else {
                    holder.setGone(R.id.rl_house_spot, false);
                }
                break;
            case 6://自由坑位A1
                HomeNewFragmentEntity.FreeInfo freeInfoA1 = (HomeNewFragmentEntity.FreeInfo) data.getObjData();
                if (freeInfoA1 != null && freeInfoA1.getList() != null && freeInfoA1.getList().size() > 0) {
                    initFreeA1(holder, freeInfoA1);
                    holder.setGone(R.id.rl_free_a1, true);
                } else {
                    holder.setGone(R.id.rl_free_a1, false);
                }
                break;
            case 7://自由坑位B1
                HomeNewFragmentEntity.FreeInfo freeInfoB1 = (HomeNewFragmentEntity.FreeInfo) data.getObjData();
                if (freeInfoB1 != null && freeInfoB1.getList() != null && freeInfoB1.getList().size() > 0) {
                    initFreeB1(holder, freeInfoB1);
                    holder.setGone(R.id.rl_free_b1, true);
                } else {
                    holder.setGone(R.id.rl_free_b1, false);
                }
                break;
            case 8://咨询师
                HomeNewFragmentEntity.employeeInfo objemployd = (HomeNewFragmentEntity.employeeInfo) data.getObjData();
                // The see-more label wraps the payload's total. For example, a total of 12 gives
                // the see-all wording with 12 in the middle. At most six counselors are shown,
                // whatever the total says.
                if (objemployd != null && objemployd.getList() != null && objemployd.getList().size() > 0) {
                    objemployd.getList();
                    holder.setGone(R.id.ll_home_card_bg, true);
                    holder.setText(R.id.tv_title, objemployd.getTitle());

                    // The info icon opens the counselor explanation dialog. Each tap is logged
                    // with the adviser module before the dialog appears.
                    holder.getView(R.id.iv_pic_shuju).setOnClickListener(v -> {
                        CommonUtils.handleDoubleClick(holder.getView(R.id.iv_pic_shuju), 2000);

                        buryPointClickAnnotaion();

                        CounselorDialog dialog = new CounselorDialog(mContext);
                        dialog.show();
                    });
                    holder.setText(R.id.tv_see_more, "查看全部"
                            + objemployd.getTotal() + "位咨询师");
                    holder.getView(R.id.tv_see_more).setOnClickListener(v -> {
                        CommonUtils.handleDoubleClick(holder.getView(R.id.tv_see_more), 2000);

                        buryPointClickSeeMore();

                        // Opens the consultant list with the entrance extra set to 1. The market
                        // card uses a different key (bundle_house_entrance) to start
                        // HouseActivity.
                        Intent intent = new Intent(mContext, ConsultantActivity.class);
                        intent.putExtra("bundle_consultant_entrance", 1);
                        mContext.startActivity(intent);
                    });

                    initEmployee(holder, mImageLoader, position, objemployd);
                } else {
                    holder.setGone(R.id.ll_home_card_bg, false);
                }
                break;
            case 9://问答老坑位
                // Old Q&A card. The more link shows the total count, at most three questions are
                // listed, and tapping the link posts an EventBus event keyed event_bus_key_to_qa
                // instead of starting an activity. Navigation is left to whichever subscriber
                // handles that key.
                if (data.getObjData() instanceof HomeNewFragmentEntity.QaInfo) {
                    HomeNewFragmentEntity.QaInfo objQa = (HomeNewFragmentEntity.QaInfo) data.getObjData();
                    if (objQa != null) {
                        List<HomeNewFragmentEntity.QaInfo.QaList> listqa = objQa.getQaList();

                        if (null != listqa && listqa.size() > 0) {
                            holder.setGone(R.id.ll_home_card_bg, true);
                            holder.setGone(R.id.tv_more, true);
                            holder.setText(R.id.tv_title, R.string.buy_house_question);
                            holder.setText(R.id.tv_more, "全部" + objQa.getTotal() + "条问答");
                            holder.getView(R.id.tv_more).setOnClickListener(v -> {
                                buryPointClickQaTionEntry();

                                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_qa"));
                            });

                            initQaInfo(holder, listqa, position);
                        } else {
                            holder.setGone(R.id.ll_home_card_bg, false);
                            holder.setGone(R.id.tv_more, false);
                        }
                    }
                }
                break;
            case 10://问答新坑位
                // New Q&A card. It uses the same layout and the same EventBus key as type 9, but
                // the more link shows the payload's title instead of a count, and the list goes
                // through its own cached adapter.
                if (data.getObjData() instanceof HomeNewFragmentEntity.QaInfoB) {
                    HomeNewFragmentEntity.QaInfoB objBQa = (HomeNewFragmentEntity.QaInfoB) data.getObjData();
                    if (objBQa != null) {
                        List<HomeNewFragmentEntity.QaInfoB.QaList> listBqa = objBQa.getQaList();

                        if (null != listBqa && listBqa.size() > 0) {
                            holder.setGone(R.id.ll_home_card_bg, true);
                            holder.setGone(R.id.tv_more, true);
                            holder.setText(R.id.tv_title, R.string.buy_house_question);

                            holder.setText(R.id.tv_more, objBQa.getTitle());
                            holder.getView(R.id.tv_more).setOnClickListener(v -> {
                                buryPointClickQaTionEntry();

                                EventBus.getDefault().post(new EventBusBean("event_bus_key_to_qa"));
                            });

                            initQaBInfo(holder, listBqa, position);
                        } else {
                            holder.setGone(R.id.ll_home_card_bg, false);
                            holder.setGone(R.id.tv_more, false);
                        }
                    }
                }
                break;
            case 11://自由坑位A2
                HomeNewFragmentEntity.FreeInfo freeInfoA2 = (HomeNewFragmentEntity.FreeInfo) data.getObjData();
                if (freeInfoA2 != null && freeInfoA2.getList() != null && freeInfoA2.getList().size() > 0) {
                    initFreeA2(holder, freeInfoA2);
                    holder.setGone(R.id.rl_free_a2, true);
                } else {
                    holder.setGone(R.id.rl_free_a2, false);
                }
                break;
            case 12://自由坑位B2
                HomeNewFragmentEntity.FreeInfo freeInfoB2 = (HomeNewFragmentEntity.FreeInfo) data.getObjData();
                if (freeInfoB2 != null && freeInfoB2.getList() != null && freeInfoB2.getList().size() > 0) {
                    // Not recyclable, for the same reason as the news card: the banner and
                    // thumbnails stay with this holder.
                    holder.setIsRecyclable(false);
                    initFreeB2(holder, freeInfoB2);
                    holder.setGone(R.id.rl_free_b2, true);
                } else {
                    holder.setGone(R.id.rl_free_b2, false);
                }
                break;
            case 14://为你推荐
                String objRecData = (String) data.getObjData();
                // As with type 2, the payload is a marker string. The data comes from
                // mRecommendInfo, which the host sets with setRecommendForU.
                if (objRecData != null && objRecData.equals("TYPE_RECOMMEND")) {
                    if (mRecommendInfo != null) {
                        List<HomeNewFragmentListDataEntity.HotProjectList> hotListInfo = mRecommendInfo.getList();
                        HomeNewFragmentListDataEntity.projectListSloganInfo slogan = mRecommendInfo.getProjectlistslogan();
                        // The card stays visible if either the new page has items or earlier pages
                        // were accumulated, so an empty later page does not hide the list built so
                        // far.
                        if ((hotListInfo != null && hotListInfo.size() > 0) || mRecForRootList.size() > 0) {
                            holder.setGone(R.id.ll_home_card_bg, true);
                            // When the tag header (type 13) last bound a non-empty tag list, the
                            // header's tags stand in for this card's own title.
                            if (null != referInfoList && referInfoList.size() > 0) {
                                holder.setGone(R.id.rl_recommend_title, false);
                            } else {
                                holder.setGone(R.id.rl_recommend_title, true);
                                holder.setText(R.id.tv_title_recommend, "为你推荐");

                            }
                            // New items are appended only when the accumulated list does not
                            // already contain all of them (containsAll compares with equals), so
                            // binding the same page again does not duplicate it. For example, a
                            // first page of 10 gives 10 items, binding that page again keeps 10,
                            // and a second page of 10 brings the list to 20. A page that overlaps
                            // only partly is appended whole.
                            if (null != hotListInfo && hotListInfo.size() > 0 && !mRecForRootList.containsAll(hotListInfo)) {
                                mRecForRootList.addAll(hotListInfo);
                            }
                            // mTabID is the id of the tag last picked in the header, or null
                            // before any pick.
                            initRecommendList(holder, position, mRecForRootList, slogan, mActivity, mTabID);
                        } else {
                            holder.setGone(R.id.rl_recommend_title, false);

                            holder.setGone(R.id.ll_home_card_bg, false);
                        }
                    }
                }
                break;
            case 13://楼盘测量

                // The tag list goes into the shared field before the empty check. An empty or null
                // list here therefore also makes the recommendation card show its own title again.
                List<HomeNewFragmentEntity.ReferInfoList> info = data.getT();
                referInfoList = info;
                if (info != null && info.size() > 0) {
                    holder.setGone(R.id.ll_home_card_bg, true);
                    HomeRecommendHeadView headVWeiew = (HomeRecommendHeadView) holder.getView(R.id.v_head_View);
                    // The header gets the tag list only on the first bind, or after
                    // setFirstLoading(true). Later binds leave its data as it is but still replace
                    // its callback below.
                    if (IS_FIRST_LOADING) {
                        headVWeiew.setData(referInfoList);
                        IS_FIRST_LOADING = false;
                    }


                    // On a tag pick, the callback parses the tag's URL and decodes its data query
                    // parameter. If the decoded text contains filter, it is read as a JSON object
                    // and its filter entry is passed to the host listener as a map. The tag id is
                    // stored in mTabID so the next recommendation bind forwards it. Nothing
                    // happens while no listener is registered.
                    headVWeiew.setOnHeadSelectTitle(position1 -> {
                        if (ItemCheckedButtonListener != null) {
                            String url = referInfoList.get(position1).getUrl();
                            mTabID = referInfoList.get(position1).getId();
                            Uri uri = Uri.parse(url);
                            String data1 = PageSkipUtils.decoder(uri.getQueryParameter("data"));
                            if (data1 != null && data1.contains("filter")) {
                                //转化为Map格式{number=[白马湖, 官塘, 官桥], type=[10000]}
                                Map<String, ?> map = GsonUtils.fromJson(data1, new TypeToken<HashMap<String, ?>>() {
                                }.getType());
                                // The filter value comes out of Gson as a generic object.
                                // Serialising it and parsing it again gives the HashMap<String,
                                // Object> that the listener expects.
                                String filter = GsonUtils.toJson(map.get("filter"));
                                HashMap<String, Object> hashMap = GsonUtils.fromJson(filter, new TypeToken<HashMap<String, ?>>() {
                                }.getType());
                                ItemCheckedButtonListener.onItemCheckedButton(hashMap);

                            } else {
                                Map<String, ?> map = GsonUtils.fromJson("", new TypeToken<HashMap<String, ?>>() {
                                }.getType());
                                ItemCheckedButtonListener.onItemCheckedButton((HashMap<String, Object>) map);
                            }

                        }
                    });


                } else {
                    holder.setGone(R.id.ll_home_card_bg, false);
                }
                break;
            case 16://新房运营位
                HomeNewFragmentEntity.FreeInfo freeInfoE = (HomeNewFragmentEntity.FreeInfo) data.getObjData();
                // The operation card requires at least one tab. initFreeE shows the first tab
                // straight away and relies on this check.
                if (freeInfoE != null && freeInfoE.getList() != null && freeInfoE.getList().size() > 0) {
                    // Not recyclable, so the title strip and the per-tab adapters stay with this
                    // holder.
                    holder.setIsRecyclable(false);
                    initFreeE(holder, freeInfoE);
                    holder.setGone(R.id.cl_operate, true);
                } else {
                    holder.setGone(R.id.cl_operate, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 首页浏览历史入口埋点
     */
    private void buryPointBrowingHistory() {
        // Double-brace initialisation: an anonymous HashMap subclass fills the event properties in
        // its instance initialiser, and the finished map goes to Statistics.onEvent under the
        // event name. The other buryPoint methods follow the same pattern.
        Statistics.onEvent("e_click_recently_view_project_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_recently_view");
                put("fromItem", "p_user_browse");
                put("toPage", "p_user_browse");
            }
        });
    }

    /**
     * 首页咨询师便签入口埋点
     */
    private void buryPointClickAnnotaion() {
        // Same event name as the market card's data dialog (buryPointMarketQu). The two are told
        // apart only by fromModule and toModule.
        Statistics.onEvent("e_click_note_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItem", "i_note_entry");
                put("toPage", "p_home");
                put("toModule", "m_adviser_note");

            }
        });
    }

    /**
     * 首页咨询师查看全部入口埋点
     */
    private void buryPointClickSeeMore() {
        // Logged just before the see-all tap opens the consultant list.
        Statistics.onEvent("e_click_view_all_adviser", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItem", "i_view_all_adviser");
                put("toPage", "p_adviser_list");
            }
        });
    }

    /**
     * Single snap helper for the whole adapter, created on the first B-edition counselor bind and
     * reused after that.
     */
    private PagerSnapHelper mSnapHelper;

    /**
     * Rebuilds the counselor strip on each bind. At most six counselors are kept, and scroll
     * listeners are cleared so listeners from earlier binds stop firing. The edition value then
     * picks edition B (snap paging, dot indicator, B item layout) or, for any other value
     * including null, plain horizontal scrolling with the A layout. A new EmployeeAdapter is
     * created and set each time.
     */
    private void initEmployee(BaseViewHolder holder, ImageLoader mImageLoader, int position, HomeNewFragmentEntity.employeeInfo emploEntity) {
        List<HomeNewFragmentEntity.employeeInfo.employList> list = emploEntity.getList();
        RecyclerView rvCounselor = (RecyclerView) holder.getView(R.id.rv_counselor);
        LinearLayout llCircle = (LinearLayout) holder.getView(R.id.ll_circle);
        rvCounselor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // subList is a view over the payload's own list. For example, 9 counselors become the
        // first 6.
        if (list.size() > 6) {
            list = list.subList(0, 6);
        }

        EmployeeAdapter employeeAdapter = null;

        String avatarEditionName = emploEntity.getAvatarEditionName();
        String avatarEditionvalue = emploEntity.getAvatarEditionvalue();
        rvCounselor.clearOnScrollListeners();
        if (avatarEditionvalue != null && avatarEditionvalue.equals("B")) {
            llCircle.setVisibility(View.VISIBLE);
            initCircle(holder, list, rvCounselor, llCircle);
            //设置Pager
            if (null == mSnapHelper) {
                mSnapHelper = new PagerSnapHelper();
            }
            // One PagerSnapHelper is shared. It is detached first so that attaching it again puts
            // back the scroll listener cleared above; attaching it to another one moves it there.
            mSnapHelper.attachToRecyclerView(null);
            mSnapHelper.attachToRecyclerView(rvCounselor);
            employeeAdapter = new EmployeeAdapter(R.layout.item_home_employee_b, mImageLoader,
                    avatarEditionName, avatarEditionvalue, mActivity);
        } else {
            // Edition A gets 16 dp left and 18 dp right padding and no dots. It logs a slide with
            // index -1 and value A each time scrolling settles to idle.
            rvCounselor.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(18), 0);
            llCircle.setVisibility(View.GONE);
            //咨询师A 埋点
            rvCounselor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        buryPointAdviserCard(-1, "A");
                    }
                }
            });
            employeeAdapter = new EmployeeAdapter(R.layout.item_home_employee_a, mImageLoader,
                    avatarEditionName, avatarEditionvalue, mActivity);
        }
        employeeAdapter.setNewData(list);
        rvCounselor.setAdapter(employeeAdapter);
    }

    /**
     * Draws the dots into llCircle and, each time scrolling comes to rest, moves the enabled dot
     * to the first fully visible card. PreIndex is a one-element array so that the anonymous
     * listener can change the previous index. It starts at 0.
     */
    private void initCircle(BaseViewHolder holder, List<HomeNewFragmentEntity.employeeInfo.employList> list, RecyclerView rvCounselor, LinearLayout llCircle) {
        final int[] PreIndex = {0};

        BrowseBannerUtils.addPoint(mContext, llCircle, list, 6, R.drawable.point_home_selector, 4, 4);
        rvCounselor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLinearLayoutManager != null) {
                    // This returns -1 when no card is fully visible. getChildAt(-1) then gives
                    // null and the dots stay as they were, but the slide is still logged with -1.
                    // For example, settling on card 2 after card 0 disables dot 0, enables dot 2
                    // and stores 2.
                    int i = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();

                    //埋点（咨询师B型卡片）
                    buryPointAdviserCard(i, "B");

                    View view = llCircle.getChildAt(i);
                    if (view != null) {
                        llCircle.getChildAt(PreIndex[0]).setEnabled(false);
                        view.setEnabled(true);
                        PreIndex[0] = i;
                    }

                }
            }
        });
    }

    /**
     * 咨询师卡片 - 顶部卡片滑动
     */
    private void buryPointAdviserCard(int index, String val) {
        // fromItemIndex is -1 for edition A swipes. For edition B it is the first fully visible
        // card, and abtest_value carries the edition letter.
        Statistics.onEvent("e_slide_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItem", "i_adviser_card");
                put("fromItemIndex", index);
                put("toPage", "p_home");
                put("abtest_name", "adviser_card_picture_test");
                put("abtest_value", val);
            }
        });
    }

    /**
     * Row view of the last bound first navigation row, returned by getJingangAGroup. It is null
     * until type 0 has bound.
     */
    private LinearLayout mlljinganga;
    /**
     * Entries of the last bound type 0 row. jingangB draws no more items than this list holds.
     */
    private List<HomeNewFragmentEntity.JingangInfoA.jingangListA> mJingangListA;

    //金刚A
    private void jingangA(BaseViewHolder holder, HomeNewFragmentEntity.JingangInfoA info) {
        // Clears the row and inflates one item per entry. Each item gets width 0 and weight 1, so
        // the entries split the row evenly; for example, 5 entries take a fifth of the width each.
        List<HomeNewFragmentEntity.JingangInfoA.jingangListA> listA = info.getJingangA();
        mlljinganga = holder.getView(R.id.ll_jinganga);
        mlljinganga.removeAllViews();
        for (int i = 0; i < listA.size(); i++) {
            //循环加载布局
            View viewA = LayoutInflater.from(mContext).inflate(R.layout.item_jingganga, null);
            mlljinganga.addView(viewA);

            //每一个Item等分宽度
            LinearLayout llItem = viewA.findViewById(R.id.ll_jinganga);
            ImageView imageView = viewA.findViewById(R.id.iv_jinganga);
            TextView textView = viewA.findViewById(R.id.tv_jinganga);

            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(listA.get(i).getImg(),
                    imageView));

            textView.setText(listA.get(i).getTitle());

            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            llItem.setLayoutParams(llp);

            int finalI = i;
            // Each tap is passed to handleDoubleClick with 2000, then logged with its index, then
            // followed. A URL that needs login goes through LoginManager.checkLogin, whose
            // callback opens the URL. Any other URL opens at once through PageSkipUtils.
            llItem.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(llItem, 2000);

                buryPointClickMainNavigation(info, finalI);

                if (PageSkipUtils.isNeedLogin(listA.get(finalI).getUrl())) {
                    LoginManager.checkLogin(mContext, 3, "10025", null,
                            loginResult -> PageSkipUtils.onSkipByProtocol(
                                    mContext, listA.get(finalI).getUrl()));
                } else {
                    PageSkipUtils.onSkipByProtocol(mContext, listA.get(finalI).getUrl());
                }
            });
        }
    }

    //首页顶部导航
    public LinearLayout getJingangAGroup() {
        return mlljinganga;
    }

    //金刚B
    private void jingangB(BaseViewHolder holder, HomeNewFragmentEntity.JingangInfoB info) {
        // The row is cleared before the first row is checked, so with no type 0 entries it is left
        // empty. For example, when the second row has 6 entries and the first row has 5, 5 items
        // are drawn.
        List<HomeNewFragmentEntity.JingangInfoB.jingangListB> listB = info.getJingangB();
        LinearLayout lljinggangb = holder.getView(R.id.ll_jingangb);
        lljinggangb.removeAllViews();
        if (null == mJingangListA || mJingangListA.size() <= 0) {
            return;
        }
        //数量不超过金刚A的个数
        int mDataSize = listB.size() >= mJingangListA.size() ? mJingangListA.size() : listB.size();
        for (int i = 0; i < mDataSize; i++) {
            //循环加载布局
            View viewB = LayoutInflater.from(mContext).inflate(R.layout.item_jinggangb, null);
            lljinggangb.addView(viewB);

            //每一个Item等分宽度
            LinearLayout llItem = viewB.findViewById(R.id.ll_item_jinggangb);
            ImageView ivJinggangb = (ImageView) viewB.findViewById(R.id.iv_jingangb);
            TextView tvJinggangb = (TextView) viewB.findViewById(R.id.tv_jingangb);

            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(listB.get(i).getImg(),
                    ivJinggangb));
            tvJinggangb.setText(listB.get(i).getTitle());

            LinearLayout.LayoutParams llPJin = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            llItem.setLayoutParams(llPJin);

            int finalI = i;
            // Same click flow as the first row: handleDoubleClick, then the B analytics event,
            // then an optional login check before the URL is opened.
            llItem.setOnClickListener(v -> {
                CommonUtils.handleDoubleClick(llItem, 2000);

                buryPointClickMainNavigationB(info, finalI);

                if (PageSkipUtils.isNeedLogin(listB.get(finalI).getUrl())) {
                    LoginManager.checkLogin(mContext, 3, "10025", null,
                            loginResult -> PageSkipUtils.onSkipByProtocol(
                                    mContext, listB.get(finalI).getUrl()));
                } else {
                    PageSkipUtils.onSkipByProtocol(mContext, listB.get(finalI).getUrl());
                }

            });
        }
    }

    /**
     * Created on the first history bind and reused after that. Each bind hands it the refilled
     * shared list.
     */
    private BrowingHistoryAdapter mBrowingHistoryAdapter;

    /**
     * Reuses one adapter and the shared backing list. The display cap is read from SPUtils as a
     * string with a default of "5" and parsed, so the stored value must parse as an int. For
     * example, with 8 entries and a cap of "5" the first 5 are copied; with 3 entries all 3 are.
     */
    private void initBrowingHistory(ImageLoader mImageLoader, BaseViewHolder holder, int position, List<BrowingHistoryList> breList) {
        mBrowingHisList.clear();
        RecyclerView rvEmployee = (RecyclerView) holder.getView(R.id.rv_employee);
        rvEmployee.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        if (null == mBrowingHistoryAdapter) {
            mBrowingHistoryAdapter = new BrowingHistoryAdapter(mImageLoader);
        }
        String showMax = (String) SPUtils.get(mContext, SPUtils.SHOW_MAX, "5");

        int mDataSize = breList.size() >= Integer.valueOf(showMax) ? Integer.valueOf(showMax) : breList.size();
        for (int i = 0; i < mDataSize; i++) {
            mBrowingHisList.add(breList.get(i));
        }
        mBrowingHistoryAdapter.setNewData(mBrowingHisList);
        rvEmployee.setAdapter(mBrowingHistoryAdapter);
    }

    /**
     * Fills the market card: the month title, two counters that count up to the deal total and the
     * average price, two month-on-month labels with up or down arrows, and three click targets.
     * All three targets open HouseActivity with entrance 5 but log different events.
     */
    private void initNewHouseSignData(BaseViewHolder helper, int position, HomeNewFragmentEntity.NewhousesignInfo info) {

        TextView tvTitle = (TextView) helper.getView(R.id.tv_market_title);
        TextView tvSeeMore = (TextView) helper.getView(R.id.tv_see_more);
        ImageView ivPicShuJu = (ImageView) helper.getView(R.id.iv_pic_shuju);
        RiseNumberTextView tvTaoshu = (RiseNumberTextView) helper.getView(R.id.tv_taoshu);
        TextView tvTao = (TextView) helper.getView(R.id.tv_tao);
        TextView tvTaoHb = (TextView) helper.getView(R.id.tv_taoshu_huanbi);
        TextView tvJiaHb = (TextView) helper.getView(R.id.tv_junjia_huanbi);
        RiseNumberTextView tvJiaO = (RiseNumberTextView) helper.getView(R.id.tv_junjia_price);
        TextView tvJiaT = (TextView) helper.getView(R.id.tv_junjia);


        // The title is set only when both the month and the description are present; for example,
        // month 3 and description X give 3月X.
        if (!TextUtils.isEmpty(info.getLastMonth()) && !TextUtils.isEmpty(info.getTitledesc())) {
            tvTitle.setText(info.getLastMonth() + "月" + info.getTitledesc());
        }
        if (info.getDeal() != null) {
            //成交数量
            tvTaoshu.withNumber(Integer.valueOf(info.getDeal().getDealTotal()));
        }
        if (info.getPriceInfo() != null) {
            tvJiaO.withNumber(Integer.valueOf(info.getPriceInfo().getPrice()));
        }

        //控制成交情况的动画
        if (IS_ANIM_START) {
            // The first bind after creation, or after setIsAnimStart(true), animates for 2000 ms
            // and clears the flag. Later rebinds use 100 ms, so scrolling back past the card does
            // not replay the long count.
            tvJiaO.setDuration(2000);
            tvTaoshu.setDuration(2000);
            IS_ANIM_START = false;
        } else {
            tvJiaO.setDuration(100);
            tvTaoshu.setDuration(100);
        }
        tvJiaO.start();
        tvTaoshu.start();
        tvSeeMore.setText("查看区域分析");

        // From here on getDeal() must be non-null; the price figures need getPriceInfo().
        tvTao.setText(info.getDeal().getUnit());
        //成交同比上个月环比
        String dealtotalScale = info.getDeal().getDealtotalScale();
        int flagTao = info.getDeal().getFlag();
        // The sign of flag chooses the display: negative shows the scale with the down icon,
        // positive shows it with the up icon, and zero shows the fixed 0.00%-- text with no icon
        // and ignores the scale string.
        if (flagTao < 0) {
            tvTaoHb.setText(new SpanUtils().append(dealtotalScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_down);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size first. Without this the icon would have empty bounds and not
            // appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvTaoHb.setCompoundDrawables(null, null, drawable, null);
        } else if (flagTao > 0) {
            tvTaoHb.setText(new SpanUtils().append(dealtotalScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_up);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvTaoHb.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTaoHb.setText(new SpanUtils().append("0.00%--").setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
            tvTaoHb.setCompoundDrawables(null, null, null, null);
        }

        // Unlike the deal label, the price labels sit behind a null check and are left untouched
        // when there is no price block.
        if (info.getPriceInfo() != null) {
            tvJiaT.setText(info.getPriceInfo().getUnit());
            //均价同比上个月环比
            String avgpriceScale = info.getPriceInfo().getAvgpriceScale();
            int flagJia = info.getPriceInfo().getFlag();
            if (flagJia < 0) {
                tvJiaHb.setText(new SpanUtils().append(avgpriceScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_down);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvJiaHb.setCompoundDrawables(null, null, drawable, null);
            } else if (flagJia > 0) {
                tvJiaHb.setText(new SpanUtils().append(avgpriceScale).setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.new_house_sign_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvJiaHb.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvJiaHb.setText(new SpanUtils().append("0.00%--").setForegroundColor(Color.parseColor("#3E4A59")).setBold().create());
                tvJiaHb.setCompoundDrawables(null, null, null, null);
            }
        }

        //数据的弹窗
        ivPicShuJu.setOnClickListener(v -> {
            buryPointMarketQu();
            ShuJuDialog dialog = new ShuJuDialog(mContext);
            dialog.show();
        });

        //控制跳转
        helper.getView(R.id.cv_cardview_one).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(helper.getView(R.id.cv_cardview_one), 2000);

            buryPointMarketCard(1);

            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", 5);
            mContext.startActivity(intent);
        });
        helper.getView(R.id.cv_cardview_two).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(helper.getView(R.id.cv_cardview_two), 2000);

            buryPointMarketCard(2);

            Intent intent = new Intent(mContext, HouseActivity.class);
            intent.putExtra("bundle_house_entrance", 5);
            mContext.startActivity(intent);
        });
        // Written as an anonymous class rather than a lambda, with the Sensors Data annotation. It
        // reports the click itself through trackViewOnClick after navigating.
        helper.getView(R.id.fl_home_turn_over).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.handleDoubleClick(helper.getView(R.id.fl_home_turn_over), 2000);

                buryPointMarketAnAnysis();

                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 5);
                mContext.startActivity(intent);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 首页市场版块卡片点击埋点
     */
    private void buryPointMarketCard(int index) {
        Statistics.onEvent("e_click_market_quotation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_market_quotation_card");
                put("fromItemIndex", index);
                put("toPage", "p_city_house_price_details");
            }
        });
    }

    /**
     * 首页市场版块市场分析入口埋点
     */
    private void buryPointMarketAnAnysis() {
        Statistics.onEvent("e_click_market_analysis_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_market_analysis_entry");
                put("toPage", "p_city_house_price_details");
            }
        });
    }

    /**
     * 首页市场版块的数据弹框埋点
     */
    private void buryPointMarketQu() {
        Statistics.onEvent("e_click_note_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_note_entry");
                put("toPage", "p_home");
                put("toModule", "m_market_quotation_notes");
            }
        });
    }

    /**
     * 区域均价列表上下滚动
     */
    private void initAreaAvgPriceList(ImageLoader mImageLoader, BaseViewHolder holder, int position, List<HomeNewFragmentEntity.AreaAvgPriceList> areaList) {
        // Rebuilds the flipper: old pages are removed and one inflated line per area is added.
        // Each line's id is set to its index (0, 1, 2, and so on). The rich text is built only
        // when both the deal block and the price block exist; otherwise the line shows just the
        // district name.
        ViewFlipper flipperView = (ViewFlipper) holder.getView(R.id.flipper_view);
        if (null != flipperView) {
            flipperView.removeAllViews();
        }
        for (int i = 0; i < areaList.size(); i++) {

            HomeNewFragmentEntity.AreaAvgPriceList areaAvgPriceList = areaList.get(i);
            LinearLayout text = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_area_sign_text, null);
            //根据id标记item
            text.setId(i);

            TextView tvName = (TextView) text.findViewById(R.id.tv_name);

            TextView tvCenjiaoTiao = (TextView) text.findViewById(R.id.tv_cenjiao_tiao);

            if (areaAvgPriceList.getDistrictName() != null) {
                tvName.setText(areaAvgPriceList.getDistrictName());
            }

            // The pieces go in this order: the month prefix (mLastMonth followed by 月, or the
            // current-month wording when it is empty), the deal label, the deal total, its unit,
            // the share-of-city label with the city name stored in SPUtils, the share value, the
            // average-price label, the price and its unit. Values are bold in color_0000 and
            // labels use color_3e4a59, all at 12 dp.
            if (areaAvgPriceList.getDeal() != null && areaAvgPriceList.getPriceInfo() != null) {
                //成交数
                tvCenjiaoTiao.setText(
                        new SpanUtils().append(!TextUtils.isEmpty(mLastMonth) ? mLastMonth + "月" : "本月")
                                .setBold()
                                .append("成交").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12, true)
                                .append(String.valueOf(areaAvgPriceList.getDeal().getDealTotal())).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).setFontSize(12, true)
                                .append(areaAvgPriceList.getDeal().getUnit() + ",   ").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12, true)
                                .append("占全" + (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "")).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12, true)
                                .append(areaAvgPriceList.getDeal().getCitydealTotalScale()).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).setFontSize(12, true)
                                .append(",   ").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12, true)
                                .append("均价").setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12, true)
                                .append(String.valueOf(areaAvgPriceList.getPriceInfo().getPrice())).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_0000)).setFontSize(12, true)
                                .append(areaAvgPriceList.getPriceInfo().getUnit()).setForegroundColor(mContext.getResources().getColor(R.color.color_3e4a59)).setFontSize(12, true)
                                .create());
            }


            final int position1 = i;
            // Tapping a line logs its district id, then opens HouseActivity with entrance 4 and
            // that district id.
            text.setOnClickListener(v -> {

                buryPointClickAreaAvgPrice(areaList.get(position1).getDistrictId());

                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 4);
                intent.putExtra("district_id", areaList.get(position1).getDistrictId());
                mContext.startActivity(intent);
            });
            if (null != flipperView) {
                flipperView.addView(text);
            }
        }
    }

    /**
     * 首页市场版块区域均价入口埋点
     */
    private void buryPointClickAreaAvgPrice(String districtId) {
        Statistics.onEvent("e_click_area_analysis_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_market_quotation");
                put("fromItem", "i_area_analysis_entry");
                put("toPage", "p_area_project_price");
                put("area_id", districtId);
            }
        });
    }

    /**
     * Reuses one QaTionAdapter and points rv_employee at it with a vertical layout. At most three
     * questions are handed over; for example, 5 questions become the first 3 through a subList
     * view.
     */
    private void initQaInfo(BaseViewHolder holder, List<HomeNewFragmentEntity.QaInfo.QaList> infoAdaper, int position) {
        RecyclerView rvHouseSpot = (RecyclerView) holder.getView(R.id.rv_employee);
        rvHouseSpot.setLayoutManager(new LinearLayoutManager(mContext));

        if (null == mQaTionAdapter) {
            mQaTionAdapter = new QaTionAdapter(mImageLoader);
        }
        List<HomeNewFragmentEntity.QaInfo.QaList> sizeList = infoAdaper;

        if (infoAdaper.size() > 3) {
            sizeList = infoAdaper.subList(0, 3);
        }

        mQaTionAdapter.setNewData(sizeList);
        rvHouseSpot.setAdapter(mQaTionAdapter);
    }

    /**
     * Both Q&A adapters are created on first use and reused on later binds of their card type.
     */
    private QaTionAdapter mQaTionAdapter;
    private QaBTionAdapter mQaBTionAdapter;

    /**
     * Same as initQaInfo, for the new Q&A type, with its own cached adapter.
     */
    private void initQaBInfo(BaseViewHolder holder, List<HomeNewFragmentEntity.QaInfoB.QaList> infoAdaper, int position) {
        RecyclerView rvHouseSpot = (RecyclerView) holder.getView(R.id.rv_employee);
        rvHouseSpot.setLayoutManager(new LinearLayoutManager(mContext));
        if (null == mQaBTionAdapter) {
            mQaBTionAdapter = new QaBTionAdapter(mImageLoader);
        }
        List<HomeNewFragmentEntity.QaInfoB.QaList> sizeList = infoAdaper;

        if (infoAdaper.size() > 3) {
            sizeList = infoAdaper.subList(0, 3);
        }

        mQaBTionAdapter.setNewData(sizeList);
        rvHouseSpot.setAdapter(mQaBTionAdapter);
    }

    /**
     * A new RecommendAdapter is built on every bind. It is given the shared accumulated list, the
     * slogan info, the host activity and the current tab id.
     */
    private void initRecommendList(BaseViewHolder holder, int positon, List<HomeNewFragmentListDataEntity.HotProjectList> list,
                                   HomeNewFragmentListDataEntity.projectListSloganInfo info, FragmentActivity activity, String tabID) {
        RecyclerView rvRecommendList = (RecyclerView) holder.getView(R.id.rv_employee);
        rvRecommendList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecommendList.setAdapter(new RecommendAdapter(mImageLoader, list, info, activity, tabID));

    }

    /**
     * Vertical list on rv_employee backed by a new ReMeasureAdapter over the given items.
     */
    private void initMeasureCommendList(BaseViewHolder holder, int positon, List<HomeNewFragmentEntity.CommendProjectListInfo.CommendList> list) {

        RecyclerView rvRecommendList = (RecyclerView) holder.getView(R.id.rv_employee);
        rvRecommendList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecommendList.setAdapter(new ReMeasureAdapter(list));
    }

    /**
     * 问答进问答首页埋点
     */
    private void buryPointClickQaTionEntry() {
        Statistics.onEvent("e_click_project_qa_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_qa_list");
                put("fromItem", "i_qa_card");
                put("toPage", "p_qa_home");
            }
        });
    }

    //为你推荐
    public void setRecommendForU(HomeNewFragmentListDataEntity recommendInfo) {
        // Only stores the data. The card reads it the next time type 14 binds, so the host has to
        // refresh that row after calling this.
        this.mRecommendInfo = recommendInfo;
    }

    //浏览历史
    public void setBrowseHistoryData(HomeNewFragmentBrowingHistoyEntity homeBrowseHistory) {
            // Only stores the response. The history row reads it on its next bind, and a null
            // value collapses that row.
            this.mHomeBrowseHistoryRes = homeBrowseHistory;
    }

    /**
     * Fills the news card header (title, day, year.month, weekday and count link), then a
     * thumbnail strip and a banner over the same list. The two are kept in step: tapping a
     * thumbnail scrolls the banner there, and a banner page change passes its index to the
     * thumbnail adapter.
     */
    private void initHouseSpot(BaseViewHolder holder, HomeNewFragmentEntity.SpotInfo info) {

        //控制布局显示 start
        holder.setText(R.id.tv_title, info.getTitle());

        holder.setText(R.id.tv_day, info.getDay());
        holder.setText(R.id.tv_year_month, String.format("%s.%s", info.getYear(), info.getMonth()));
        holder.setText(R.id.tv_week, info.getWeek());
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        tvCount.setText(info.getCount());
        // The count link opens the house list with entrance 3 after logging the view-more event.
        tvCount.setOnClickListener(v -> {
            buryPointClickViewMoreProjectNews();

            Intent intent = new Intent(mContext, HouseActivity.class);
            //楼盘列表 - 首页新房动态楼盘动态
            intent.putExtra("bundle_house_entrance", 3);
            mContext.startActivity(intent);
        });
        ConvenientBanner<HomeNewFragmentEntity.SpotInfo.SpotList> banner = (ConvenientBanner<HomeNewFragmentEntity.SpotInfo.SpotList>) holder.getView(R.id.banner);
        RecyclerView rvThumb = (RecyclerView) holder.getView(R.id.rv_thumb);
        //控制布局的显示 end

        //thumb start
        HomeThumbAdapter thumbAdapter = new HomeThumbAdapter();
        List<String> data = new ArrayList<>();
        for (HomeNewFragmentEntity.SpotInfo.SpotList house : info.getList()) {
            data.add(house.getIndexImg());
        }
        // data is never empty on this path, because convert calls this only for a non-empty list.
        // An item with no image still adds an entry, which keeps thumbnail positions equal to
        // banner positions.
        if (data.size() > 0) {
            ArmsUtils.configRecyclerView(rvThumb, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The position is checked to be non-negative before it is used to index the item
                // list.
                if (position >= 0) {
                    HomeNewFragmentEntity.SpotInfo.SpotList spotList = info.getList().get(position);
                    if (spotList != null) {
                        buryPointClickProjectNewsBreviary(String.valueOf(position), spotList.getId(), spotList.getProjectId());
                    }
                    banner.setCurrentItem(position, true);
                }
            });
            thumbAdapter.setNewData(data);
            rvThumb.setAdapter(thumbAdapter);
        }
        //thumb end

        //banner start
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public HouseSpotBannerHolderView createHolder(View itemView) {
                return new HouseSpotBannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_intelligence_banner;
            }
        }, info.getList()).setOnItemClickListener(position -> {
            HomeNewFragmentEntity.SpotInfo.SpotList spotList = info.getList().get(position);
            if (spotList != null) {
                buryPointClickProjectNewsCard(String.valueOf(position), spotList.getId(), spotList.getProjectId());
                Intent intent = new Intent(mContext, NewsContentDetailActivity.class);
                intent.putExtra("news_id", spotList.getId());
                intent.putExtra("news_type", spotList.getType());
                intent.putExtra("project", spotList.getProjectId());
                mContext.startActivity(intent);
            }
        });
        // The page listener, looping and auto-turning apply only with two or more items, so a
        // single item stays static. The slide event is logged only while isTurning reports false.
        if (info.getList().size() > 1) {//两个及以上轮播
            banner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    if (index >= 0) {
                        if (!banner.isTurning()) {
                            buryPointSlideProjectNews();
                        }
                        thumbAdapter.setPosition(index);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }
            }).setCanLoop(true);

            // Turns every 3000 ms. The isTurning check keeps a rebind from starting the turning a
            // second time.
            if (!banner.isTurning()) {
                banner.startTurning(3000);
            }
        }
        //banner end
    }

    /**
     * 首页卡片化 - 滑动项目新闻
     */
    private void buryPointSlideProjectNews() {
        Statistics.onEvent("e_slide_project_news", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_project_news");
                put("toPage", "p_home");
            }
        });
    }

    /**
     * 首页卡片化 - 查看更多新闻
     */
    private void buryPointClickViewMoreProjectNews() {
        Statistics.onEvent("e_click_view_more_project_news", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_more_project_news");
                put("toPage", "p_project_dynamic");
            }
        });
    }

    /**
     * 首页卡片化 - 点击项目新闻碎片
     *
     * @param fromItemIndex
     * @param projectDynamicId
     * @param projectId
     */
    private void buryPointClickProjectNewsBreviary(String fromItemIndex, String projectDynamicId, String projectId) {
        Statistics.onEvent("e_click_project_news_breviary", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_project_news_breviary");
                put("fromItemIndex", fromItemIndex);
                put("toPage", "p_home");
                put("project_dynamic_id", projectDynamicId);
                put("project_id", projectId);
            }
        });
    }

    /**
     * 首页卡片化 - 点击项目新闻卡片
     *
     * @param fromItemIndex
     * @param projectDynamicId
     * @param projectId
     */
    private void buryPointClickProjectNewsCard(String fromItemIndex, String projectDynamicId, String projectId) {
        Statistics.onEvent("e_click_project_news_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_project_news");
                put("fromItem", "i_project_news_card");
                put("fromItemIndex", fromItemIndex);
                put("toPage", "p_project_dynamic_details");
                put("project_dynamic_id", projectDynamicId);
                put("project_id", projectId);
            }
        });
    }

    /**
     * Banner page view for the news card. initView looks its views up once, and updateUI fills
     * them for each item using the adapter's shared image loader.
     */
    private class HouseSpotBannerHolderView extends Holder<HomeNewFragmentEntity.SpotInfo.SpotList> {
        private ImageView ivImage;
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvRrice;
        private TextView tvLocation;

        public HouseSpotBannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvRrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
        }

        @Override
        public void updateUI(HomeNewFragmentEntity.SpotInfo.SpotList data) {
            if (data != null) {
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(data.getIndexImg(), ivImage));
                tvTitle.setText(data.getTitle());
                tvContent.setText(data.getContent());
                tvLocation.setText(data.getTradeAreaDesc());
                HomeNewFragmentEntity.TotalPrice tPrice = data.getTotalPrice();
                // The price text depends on how many prices there are: none gives the unit alone,
                // one gives price plus unit, and two give a low-high range plus unit (for example,
                // 300 and 450 with unit U give 300-450U). With three or more prices the text keeps
                // its earlier value.
                if (tPrice != null && tPrice.getPrices() != null) {
                    int size = tPrice.getPrices().size();
                    if (0 == size) {
                        tvRrice.setText(String.format("%s", tPrice.getUnit()));
                    } else if (1 == size) {
                        tvRrice.setText(String.format("%s%s", tPrice.getPrices().get(0), tPrice.getUnit()));
                    } else if (2 == size) {
                        tvRrice.setText(String.format("%s-%s%s", tPrice.getPrices().get(0), tPrice.getPrices().get(1), tPrice.getUnit()));
                    }
                }
            }
        }
    }

    /**
     * The item size depends on the count. One card spans the screen width minus 20 dp on each side
     * and is 86 dp high. Two cards split that width minus an 8 dp gap and are 70 dp high. Three or
     * more are a fixed 132×70 dp and scroll. For example, on a 1080 px screen at 3× density one
     * card is 960 px wide and two cards are 468 px each.
     */
    private void initFreeA1(BaseViewHolder holder, HomeNewFragmentEntity.FreeInfo freeA1) {
        //控制布局显示 start
        holder.setText(R.id.tv_title_a1, freeA1.getTitle());
        RecyclerView rvFreeA = (RecyclerView) holder.getView(R.id.rv_free_a1);
        // 设置宽高
        HomeFreeAAdapter freeAAdapter = null;
        switch (freeA1.getList().size()) {
            case 1:
                freeAAdapter = new HomeFreeAAdapter(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F) * 2, SizeUtils.dp2px(86.0F));
                break;
            case 2:
                freeAAdapter = new HomeFreeAAdapter((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F) * 2 - SizeUtils.dp2px(8.0F)) / 2, SizeUtils.dp2px(70.0F));
                break;
            default:
                freeAAdapter = new HomeFreeAAdapter(SizeUtils.dp2px(132.0F), SizeUtils.dp2px(70.0F));
                break;
        }
        ArmsUtils.configRecyclerView(rvFreeA, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // An item tap logs the card with the block's index, type, URL and A/B fields, then opens
        // the item's URL.
        freeAAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeNewFragmentEntity.FreeInfo.FreeList data = (HomeNewFragmentEntity.FreeInfo.FreeList) adapter.getItem(position);
            if (data != null) {
                CommonUtils.handleDoubleClick(view, 2000);
                buryPointClickOperationCard(String.valueOf(position), data.getId(), String.valueOf(freeA1.getIndex()),
                        freeA1.getType(), data.getUrl(), freeA1.getFlags(), freeA1.getEdition());
                PageSkipUtils.onSkipByProtocol(mContext, data.getUrl());
            }
        });
        freeAAdapter.setNewData(freeA1.getList());
        rvFreeA.setAdapter(freeAAdapter);
        // Listeners are cleared before adding, so a rebound row keeps only one. It logs a slide
        // with index -1 whenever a fling starts settling.
        rvFreeA.clearOnScrollListeners();
        rvFreeA.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 操作位卡片 - 滑动操作位卡片
                    buryPointSlideOperationCard("-1", String.valueOf(freeA1.getIndex()), freeA1.getType());
                }
            }
        });
    }

    /**
     * Same as initFreeA1 on the A2 views, with taller cards: 86 dp for one card, 115 dp for two,
     * and 132×151 dp for three or more.
     */
    private void initFreeA2(BaseViewHolder holder, HomeNewFragmentEntity.FreeInfo freeA2) {
        //控制布局显示 start
        holder.setText(R.id.tv_title_a2, freeA2.getTitle());
        RecyclerView rvFreeA = (RecyclerView) holder.getView(R.id.rv_free_a2);
        // 设置宽高
        HomeFreeAAdapter freeAAdapter = null;
        switch (freeA2.getList().size()) {
            case 1:
                freeAAdapter = new HomeFreeAAdapter(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F) * 2, SizeUtils.dp2px(86.0F));
                break;
            case 2:
                freeAAdapter = new HomeFreeAAdapter((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F) * 2 - SizeUtils.dp2px(8.0F)) / 2, SizeUtils.dp2px(115.0F));
                break;
            default:
                freeAAdapter = new HomeFreeAAdapter(SizeUtils.dp2px(132.0F), SizeUtils.dp2px(151.0F));
                break;
        }
        ArmsUtils.configRecyclerView(rvFreeA, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        freeAAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeNewFragmentEntity.FreeInfo.FreeList data = (HomeNewFragmentEntity.FreeInfo.FreeList) adapter.getItem(position);
            if (data != null) {
                CommonUtils.handleDoubleClick(view, 2000);
                buryPointClickOperationCard(String.valueOf(position), data.getId(), String.valueOf(freeA2.getIndex()),
                        freeA2.getType(), data.getUrl(), freeA2.getFlags(), freeA2.getEdition());
                PageSkipUtils.onSkipByProtocol(mContext, data.getUrl());
            }
        });
        freeAAdapter.setNewData(freeA2.getList());
        rvFreeA.setAdapter(freeAAdapter);
        rvFreeA.clearOnScrollListeners();
        rvFreeA.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 操作位卡片 - 滑动操作位卡片
                    buryPointSlideOperationCard("-1", String.valueOf(freeA2.getIndex()), freeA2.getType());
                }
            }
        });
    }

    /**
     * Picks a layout that holds exactly as many images as there are entries, for 1 to 7 entries.
     * With any other count no container is built, and the frame is simply cleared.
     */
    private void initFreeB1(BaseViewHolder holder, HomeNewFragmentEntity.FreeInfo b1) {
        holder.setText(R.id.tv_title_b1, b1.getTitle());
        View container = null;
        switch (b1.getList().size()) {
            case 1:
                container = createChildView(R.layout.item_home_free_b1_1, b1);
                break;
            case 2:
                container = createChildView(R.layout.item_home_free_b1_2, b1);
                break;
            case 3:
                container = createChildView(R.layout.item_home_free_b1_3, b1);
                break;
            case 4:
                container = createChildView(R.layout.item_home_free_b1_4, b1);
                break;
            case 5:
                container = createChildView(R.layout.item_home_free_b1_5, b1);
                break;
            case 6:
                container = createChildView(R.layout.item_home_free_b1_6, b1);
                break;
            case 7:
                container = createChildView(R.layout.item_home_free_b1_7, b1);
                break;
        }
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.container_b1);
        frameLayout.removeAllViews();
        if (container != null) {
            frameLayout.addView(container);
        }
    }

    /**
     * Inflates the layout, collects its ImageViews in depth-first order, and gives the i-th image
     * the i-th entry's picture and click. The layout must hold at least as many ImageViews as the
     * list has entries. A layout with no ImageViews is returned without any images or clicks set.
     */
    private View createChildView(int resId, HomeNewFragmentEntity.FreeInfo freeInfo) {
        LinearLayout container = (LinearLayout) LayoutInflater.from(mContext).inflate(resId, null);
        List<ImageView> imageViews = new ArrayList<>();
        traverseImageView(container, imageViews);
        List<HomeNewFragmentEntity.FreeInfo.FreeList> list = freeInfo.getList();
        if (imageViews.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = imageViews.get(i);
                container.findViewById(R.id.image1);
                final int position = i;
                // Taps log the card with the tapped position and the block's fields, then open the
                // entry's URL.
                imageView.setOnClickListener(v -> {
                    HomeNewFragmentEntity.FreeInfo.FreeList item = list.get(position);
                    if (item != null) {
                        CommonUtils.handleDoubleClick(imageView, 2000);
                        buryPointClickOperationCard(String.valueOf(position), item.getId(), String.valueOf(freeInfo.getIndex()),
                                freeInfo.getType(), item.getUrl(), freeInfo.getFlags(), freeInfo.getEdition());
                        PageSkipUtils.onSkipByProtocol(mContext, item.getUrl());
                    }
                });
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(list.get(i).getImg(), imageView));
            }
        }
        return container;
    }

    /**
     * Depth-first walk: nested groups are searched before their later siblings, so images are
     * collected in layout order. Views that are neither groups nor images are skipped.
     */
    private void traverseImageView(ViewGroup root, List<ImageView> allText) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup)
                traverseImageView((ViewGroup) child, allText);
            else if (child instanceof ImageView)
                allText.add((ImageView) child);
        }
    }

    /**
     * Works like the news card: a thumbnail strip (HomeThumbAdapter created with true) and a
     * banner over the same list, kept in step. Here the strip is shown only with two or more
     * items.
     */
    private void initFreeB2(BaseViewHolder holder, HomeNewFragmentEntity.FreeInfo freeB2) {
        //控制布局显示 start
        holder.setText(R.id.tv_title_b2, freeB2.getTitle());
        ConvenientBanner<HomeNewFragmentEntity.FreeInfo.FreeList> banner = (ConvenientBanner<HomeNewFragmentEntity.FreeInfo.FreeList>) holder.getView(R.id.banner_b2);
        RecyclerView rvThumb = (RecyclerView) holder.getView(R.id.rv_thumb_b2);
        //控制布局的显示 end

        //thumb start
        HomeThumbAdapter thumbAdapter = new HomeThumbAdapter(true);
        List<String> data = new ArrayList<>();
        for (HomeNewFragmentEntity.FreeInfo.FreeList house : freeB2.getList()) {
            data.add(house.getImg());
        }
        if (data.size() > 0) {
            ArmsUtils.configRecyclerView(rvThumb, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A thumbnail tap is passed to handleDoubleClick with 2000, logs a breviary event with
            // the item's id, then scrolls the banner to that page.
            thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position >= 0) {
                    CommonUtils.handleDoubleClick(view, 2000);
                    buryPointClickOperationBreviaryCard(String.valueOf(position), freeB2.getList().get(position).getId(),
                            String.valueOf(freeB2.getIndex()), freeB2.getType());
                    banner.setCurrentItem(position, true);
                }
            });
            thumbAdapter.setNewData(data);
            rvThumb.setAdapter(thumbAdapter);
        }
        //thumb end

        //banner start
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public FreeB2BannerHolderView createHolder(View itemView) {
                return new FreeB2BannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_free_b2_banner;
            }
        }, freeB2.getList()).setOnItemClickListener(position -> {
            HomeNewFragmentEntity.FreeInfo.FreeList item = freeB2.getList().get(position);
            if (item != null) {
                buryPointClickOperationCard(String.valueOf(position), item.getId(), String.valueOf(freeB2.getIndex()),
                        freeB2.getType(), item.getUrl(), freeB2.getFlags(), freeB2.getEdition());
                PageSkipUtils.onSkipByProtocol(mContext, item.getUrl());
            }
        });
        // With two or more items the strip is shown, the banner loops and turns every 3000 ms, and
        // a page change logs a slide with the page index while isTurning reports false. A single
        // item hides the strip.
        if (freeB2.getList().size() > 1) {//两个及以上轮播
            rvThumb.setVisibility(View.VISIBLE);
            banner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    if (index >= 0) {
                        if (!banner.isTurning()) {
                            buryPointSlideOperationCard(String.valueOf(index), String.valueOf(freeB2.getIndex()), freeB2.getType());
                        }
                        thumbAdapter.setPosition(index);
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }
            }).setCanLoop(true);

            if (!banner.isTurning()) {
                banner.startTurning(3000);
            }
        } else {
            rvThumb.setVisibility(View.GONE);
        }
        //banner end
    }

    /**
     * Builds one project adapter per tab of the operation card and wires the title strip so that
     * picking tab n swaps in adapter n. Tab 0 is shown first; convert calls this only with a
     * non-empty list, so adapters.get(0) exists. adapterPositon holds the tab currently shown, for
     * the scroll listener.
     */
    private void initFreeE(BaseViewHolder holder, HomeNewFragmentEntity.FreeInfo freeE) {
        final int[] adapterPositon = {0};
        houseOperateTitleView = (HouseOperateTitleView) holder.getView(R.id.house_operate_title_view);
        RecyclerView rvHouseOperate = (RecyclerView) holder.getView(R.id.rv_house_operate);
        rvHouseOperate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<HomeHouseOperateAdapter> adapters = new ArrayList<>();
        for (int i = 0; i < freeE.getList().size(); i++) {
            HomeHouseOperateAdapter adapter = new HomeHouseOperateAdapter(freeE.getList().get(i).getProjectLists());
            // A tab with an image gets a header view at position 0 of its horizontal list. Tapping
            // that header logs and opens the tab's URL only when the URL is non-empty.
            if (!StringUtil.isEmpty(freeE.getList().get(i).getImg())) {
                final int finalI = i;
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_home_house_operate_project_head, null);
                ImageView ivHead = headerView.findViewById(R.id.iv_head);
                ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!StringUtil.isEmpty(freeE.getList().get(finalI).getUrl())) {
                            CommonUtils.handleDoubleClick(v, 2000);
                            buryPointClickOperationCard(String.valueOf(0), freeE.getList().get(finalI).getId(),
                                    String.valueOf(freeE.getIndex()), freeE.getType(), freeE.getList().get(finalI).getUrl(), freeE.getFlags(), freeE.getEdition());
                            PageSkipUtils.onSkipByProtocol(mContext, freeE.getList().get(finalI).getUrl());
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                adapter.setHeaderView(headerView, 0, LinearLayout.HORIZONTAL);
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseOperateBannerImage(freeE.getList().get(i).getImg(), ivHead));
            }
            final int finalI1 = i;
            // A project tap opens the house detail page for that project. It logs the tapped
            // position and the tab index, sent as tabId.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CommonUtils.handleDoubleClick(view, 2000);
                    buryPointClickProjectCard(String.valueOf(position), freeE.getList().get(finalI1).getProjectLists().get(position).getProjectId(),
                            String.valueOf(freeE.getIndex()), freeE.getType(), String.valueOf(finalI1));

                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", freeE.getList().get(finalI1).getProjectLists().get(position).getProjectId());
                    mContext.startActivity(intent);
                }
            });
            adapters.add(adapter);
        }

        //标题点击
        houseOperateTitleView.setOnTitleSelect(new HouseOperateTitleView.OnTitleSelect() {
            @Override
            public void onTitleSelect(int position, boolean isMove) {
                // Posted to the title view's message queue, so the adapter swap runs after the
                // current event has finished. The tab click is logged only when isMove is true.
                houseOperateTitleView.post(() -> {
                    if (isMove) {
                        buryPointClickTab(String.valueOf(position), String.valueOf(freeE.getIndex()), freeE.getType(),
                                freeE.getList().get(position).getId());
                    }
                    rvHouseOperate.setAdapter(adapters.get(position));
                    adapterPositon[0] = position;
                });
            }
        });

        rvHouseOperate.setAdapter(adapters.get(0));
        rvHouseOperate.clearOnScrollListeners();
        rvHouseOperate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging stops the title strip from changing on its own and logs a slide for the
                // tab currently shown. Returning to idle lets it change on its own again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    houseOperateTitleView.canAutoChange(false);
                    // 操作位卡片 - 滑动项目详情
                    buryPointSlideProjectCard(String.valueOf(freeE.getIndex()), freeE.getType(), freeE.getList().get(adapterPositon[0]).getId());
                } else if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    houseOperateTitleView.canAutoChange(true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //标题滑动
        houseOperateTitleView.setData(freeE.getList());
    }

    /**
     * Returns the last bound operation card's title strip, or null until type 16 has bound.
     */
    public HouseOperateTitleView getHouseOperateTitleView() {
        return houseOperateTitleView;
    }

    /**
     * 首页-金刚位A
     *
     * @param jgA
     * @param index
     */
    private void buryPointClickMainNavigation(HomeNewFragmentEntity.JingangInfoA jgA, int index) {
        // The properties come from the tapped entry of the first row. Empty A/B flags or edition
        // are sent as -1.
        Statistics.onEvent("e_click_main_navigation", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_main_navigation");
                put("fromItemIndex", String.valueOf(index));
                put("button_title", jgA.getJingangA().get(index).getTitle());
                put("main_navigation_id", jgA.getJingangA().get(index).getId());
                put("level", jgA.getJingangA().get(index).getLevel());
                put("to_url", jgA.getJingangA().get(index).getUrl());
                put("abtest_name", TextUtils.isEmpty(jgA.getFlags()) ? "-1" : jgA.getFlags());
                put("abtest_value", TextUtils.isEmpty(jgA.getEdition()) ? "-1" : jgA.getEdition());
            }
        });
    }

    /**
     * 首页-金刚位B
     *
     * @param jgB
     * @param index
     */
    private void buryPointClickMainNavigationB(HomeNewFragmentEntity.JingangInfoB jgB, int index) {
        // Same event as the first row, filled from the second row's entry and its own A/B fields.
        Statistics.onEvent("e_click_main_navigation", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromItem", "i_main_navigation");
                put("fromItemIndex", String.valueOf(index));
                put("button_title", jgB.getJingangB().get(index).getTitle());
                put("main_navigation_id", jgB.getJingangB().get(index).getId());
                put("level", jgB.getJingangB().get(index).getLevel());
                put("to_url", jgB.getJingangB().get(index).getUrl());
                put("abtest_name", TextUtils.isEmpty(jgB.getFlags()) ? "-1" : jgB.getFlags());
                put("abtest_value", TextUtils.isEmpty(jgB.getEdition()) ? "-1" : jgB.getEdition());
            }
        });
    }

    /**
     * 操作位卡片 - 滑动操作位卡片
     *
     * @param fromItemIndex
     * @param operationIndex
     * @param operationType
     */
    private void buryPointSlideOperationCard(String fromItemIndex, String operationIndex, String operationType) {
        // Shared by the A cards (fromItemIndex -1) and the B2 banner (page index).
        Statistics.onEvent("e_slide_operation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_operation_card");
                put("fromItemIndex", fromItemIndex);
                put("toPage", "p_home");
                put("operation_index", operationIndex);
                put("operation_type", operationType);
            }
        });
    }

    /**
     * 操作位卡片 - 点击操作位碎片
     *
     * @param fromItemIndex
     * @param bannerId
     * @param operationIndex
     * @param operationType
     */
    private void buryPointClickOperationBreviaryCard(String fromItemIndex, String bannerId, String operationIndex, String operationType) {
        Statistics.onEvent("e_click_operation_breviary_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_operation_breviary_card");
                put("fromItemIndex", fromItemIndex);
                put("toPage", "p_home");
                put("banner_id", bannerId);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
            }
        });
    }

    /**
     * 操作位卡片 - 点击操作位卡片
     *
     * @param fromItemIndex
     * @param bannerId
     * @param operationIndex
     * @param operationType
     */
    private void buryPointClickOperationCard(String fromItemIndex, String bannerId, String operationIndex,
                                             String operationType, String toUrl, String flag, String edition) {
        // toUrl and the A/B fields are sent as given, except that an empty flag or edition is sent
        // as -1.
        Statistics.onEvent("e_click_operation_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_operation_card");
                put("fromItemIndex", fromItemIndex);
                put("banner_id", bannerId);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("to_url", toUrl);
                put("abtest_name", TextUtils.isEmpty(flag) ? "-1" : flag);
                put("abtest_value", TextUtils.isEmpty(edition) ? "-1" : edition);
            }
        });
    }

    /**
     * 操作位卡片 - 点击项目卡片
     *
     * @param fromItemIndex
     * @param projectId
     * @param operationIndex
     * @param operationType
     * @param tabId
     */
    private void buryPointClickProjectCard(String fromItemIndex, String projectId,
                                           String operationIndex, String operationType, String tabId) {
        // tabId carries the operation card's tab index, not a tab id from the payload.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_project_card");
                put("fromItemIndex", fromItemIndex);
                put("project_id", projectId);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("toPage", "p_project_details_project");
                put("tab_id", tabId);
            }
        });
    }

    /**
     * 操作位卡片 - 点击标签
     *
     * @param fromItemIndex
     * @param operationIndex
     * @param operationType
     * @param tabId
     */
    private void buryPointClickTab(String fromItemIndex, String operationIndex, String operationType, String tabId) {
        // tabId here is the picked tab's id from the payload.
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_tab");
                put("fromItemIndex", fromItemIndex);
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("toPage", "p_home");
                put("tab_id", tabId);
            }
        });
    }

    /**
     * 操作位卡片 - 滑动项目卡片
     *
     * @param operationIndex
     * @param operationType
     * @param tabId
     */
    private void buryPointSlideProjectCard(String operationIndex, String operationType, String tabId) {
        // tabId is the id of the tab whose list was dragged.
        Statistics.onEvent("e_slide_project_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_operation");
                put("fromItem", "i_project_card");
                put("operation_index", operationIndex);
                put("operation_type", operationType);
                put("toPage", "p_home");
                put("tab_id", tabId);
            }
        });
    }


    /**
     * 推荐标签点击事件回调
     *
     */
    public void setOnItemCheckedButtonListener(OnItemCheckedButtonListener listener) {
        // Only one listener is kept, and a later call replaces it. Tag picks in the header are
        // forwarded only while one is set.
        ItemCheckedButtonListener = listener;
    }
    //标签点击事件
    private OnItemCheckedButtonListener ItemCheckedButtonListener;

    /**
     * Receives the map parsed from the filter entry of a tag's URL, each time a tag is picked in
     * the header.
     */
    public interface OnItemCheckedButtonListener {
        void onItemCheckedButton(HashMap<String, Object> data);
    }
    /**
     * Banner page for the B2 card. It shows only the item's image, through the adapter's shared
     * image loader.
     */
    private class FreeB2BannerHolderView extends Holder<HomeNewFragmentEntity.FreeInfo.FreeList> {
        private ImageView ivImage;

        public FreeB2BannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
        }

        @Override
        public void updateUI(HomeNewFragmentEntity.FreeInfo.FreeList data) {
            if (data != null) {
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForBannerPic(data.getImg(), ivImage));
            }
        }
    }
}
