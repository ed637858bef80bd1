/*
 * Shows one house type of a project. initData reads the house id, room type and project id from
 * the arguments. It then wires the title bar's back, share and favourite controls and the bottom
 * contact bar, and calls loadDetail. loadDetail goes through request, which runs the call on an IO
 * thread and hands non-null data to setData on the main thread. setData keeps the entity in
 * mEntity and fills the picture pager, tags, price and room rows, the consultant block and two
 * lists of other house types. share and onViewClicked read mEntity later, and every subscription
 * lives in mDisposables until onDestroy clears it.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailRequest;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.TipDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 户型详情 (HouseActivity entrance 2): one house type of a house (POST v1/project/ht-info) with its
 * pictures, prices, areas, rooms, the consultant's view, the house's other types and types of the
 * same price elsewhere; the title bar shares it and keeps it in the favourites (POST
 * v1/favorite/operation, after login). Arguments: "houseId", "roomType", "project".
 */
public class HouseTypeDetailFragment extends AppSupportFragment<IPresenter> {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.vp_pic)
    ViewPager vpPic;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.fl_tags)
    FlowTagLayout flTags;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_build_face)
    TextView tvBuildFace;
    @BindView(R.id.tv_inside_space)
    TextView tvInsideSpace;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_floor_height)
    TextView tvFloorHeight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_belong_house)
    TextView tvBelongHouse;
    @BindView(R.id.v_consultant)
    View vConsultant;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_good_describe)
    TextView tvGoodDescribe;
    @BindView(R.id.tv_bad_describe)
    TextView tvBadDescribe;
    @BindView(R.id.tv_room_describe)
    TextView tvRoomDescribe;
    @BindView(R.id.v_other_type)
    View vOtherType;
    @BindView(R.id.tv_other_type_title)
    TextView tvOtherTypeTitle;
    @BindView(R.id.rv_other_type)
    RecyclerView rvOtherType;
    @BindView(R.id.v_same_price_type)
    View vSamePriceType;
    @BindView(R.id.tv_same_price_type_title)
    TextView tvSamePriceTypeTitle;
    @BindView(R.id.rv_same_price_type)
    RecyclerView rvSamePriceType;
    @BindView(R.id.il_bt_consult_connoisseur)
    TextView ilBtConsultConnoisseur;
    @BindView(R.id.tv_good_comment)
    TextView tvGoodComment;
    @BindView(R.id.iv_dialog_single_price)
    ImageView ivDialogSinglePrice;
    @BindView(R.id.il_tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_orientation_floor_bg)
    LinearLayout llOrientationFloorBg;
    @BindView(R.id.tv_bedroom_title)
    TextView tvBedroomTitle;
    @BindView(R.id.tv_bedroom_content)
    TextView tvBedroomContent;
    @BindView(R.id.tv_liveroom_title)
    TextView tvLiveroomTitle;
    @BindView(R.id.tv_liveroom_content)
    TextView tvLiveroomContent;
    @BindView(R.id.tv_restaurant_title)
    TextView tvRestaurantTitle;
    @BindView(R.id.tv_restaurant_content)
    TextView tvRestaurantContent;
    @BindView(R.id.tv_kitchen_title)
    TextView tvKitchenTitle;
    @BindView(R.id.tv_kitchen_content)
    TextView tvKitchenContent;
    @BindView(R.id.tv_toilet_title)
    TextView tvToiletTitle;
    @BindView(R.id.tv_toilet_content)
    TextView tvToiletContent;
    @BindView(R.id.tv_terrace_title)
    TextView tvTerraceTitle;
    @BindView(R.id.tv_terrace_content)
    TextView tvTerraceContent;
    @BindView(R.id.ll_below_bg)
    LeavePhoneNumBottomBar llBelowBg;

    /**
     * Sent as "fromPage" with each bottom bar event and handed to the share call as the page name.
     */
    private final String mPageName = "p_house_type_details";
    /**
     * Holds the subscription of each request so that onDestroy can drop any still in flight.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Read once from the arguments in initData; each of the three ids stays null when its argument
     * is missing.
     */
    private String mHouseId;
    private String mRoomType;
    private String mProjectId;
    /**
     * Null until the first successful detail load, so share returns at once and onViewClicked
     * works with a null house info before then.
     */
    private HouseTypeDetailEntity mEntity;
    /**
     * The favourite box found in the title bar's right custom view in initData; setData and
     * favorite set its state from server values.
     */
    private CheckBox mCbCollection;

    /**
     * Creates the fragment with no arguments; unless a Bundle with houseId, roomType and project
     * is set before initData runs, all three ids are null.
     */
    public static HouseTypeDetailFragment newInstance() {
        return new HouseTypeDetailFragment();
    }

    /**
     * Nothing is injected, so the fragment runs its own requests through service() rather than
     * through a presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_type_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no arguments an empty Bundle is used, so the getString calls below return null
        // instead of failing on a null Bundle.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mHouseId = args.getString("houseId");
        mRoomType = args.getString("roomType");
        mProjectId = args.getString("project");
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the hosting activity outright rather than popping this fragment.
                _mActivity.finish();
            }
        });
        // The share image and the favourite box are looked up inside the title bar's right custom
        // view, so that view must contain iv_eastate_back_share and cb_collection.
        View right = titleBar.getRightCustomView();
        ImageView share = right.findViewById(R.id.iv_eastate_back_share);
        share.setImageResource(R.drawable.icon_housedetail_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        mCbCollection = right.findViewById(R.id.cb_collection);
        mCbCollection.setBackgroundResource(R.drawable.housedetail_collection_black_selecter);
        mCbCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap has already toggled the box: its state is the one wanted. Logged out,
                // the box goes back and the type is added once the login is done.
                if (LoginManager.isLogin()) {
                    // Status 1 asks the server to add the favourite and 2 to remove it, following
                    // the state the tap just gave the box.
                    favorite(mCbCollection.isChecked() ? 1 : 2);
                } else {
                    mCbCollection.setChecked(!mCbCollection.isChecked());
                    LoginManager.checkLogin(_mActivity, 3, "10032", mProjectId, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int resultCode) {
                            favorite(1);
                        }
                    });
                }
            }
        });
        // Both lists are plain vertical lists with nested scrolling switched off, so they move
        // with the page around them instead of scrolling on their own.
        rvOtherType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOtherType.setNestedScrollingEnabled(false);
        rvSamePriceType.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSamePriceType.setNestedScrollingEnabled(false);
        // The bottom bar needs only the ids, so it is set up before the detail request returns.
        initBottomData();
        loadDetail();
    }

    /**
     * Configures the bottom contact bar. Each handler gets its own HashMap copy of the same three
     * entries (fromPage, project_id, house_type_id), so whatever one handler adds to its map does
     * not show up in another's.
     */
    private void initBottomData() {
        llBelowBg.setFragmentManager(getFragmentManager());
        llBelowBg.setOpTypes(CommonUtils.getOpTypeSeeHouse(), CommonUtils.getOpTypeDiscount(), mProjectId);
        llBelowBg.setPageName(mPageName);
        llBelowBg.setPayInfo("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("project_id", mProjectId);
        map.put("house_type_id", mHouseId);
        llBelowBg.setOnLineMap(map);
        llBelowBg.setOnTelPhoneMap(new HashMap<>(map));
        llBelowBg.setOnLeavePhoneEntryMap(new HashMap<>(map));
        llBelowBg.setOnLeavePhoneConfirmMap(new HashMap<>(map));
        llBelowBg.setOnFindRoom(new HashMap<>(map));
    }

    /**
     * Looks up HouseService through the app component of the attached activity on every call, so
     * it needs _mActivity to be set.
     */
    private HouseService service() {
        return ArmsUtils.obtainAppComponentFromContext(_mActivity).repositoryManager().obtainRetrofitService(HouseService.class);
    }

    /**
     * Runs the call on an IO thread and delivers to the main thread. A successful response with
     * non-null data goes to onData. Any other response toasts the server message, or nothing when
     * that message is null. A network or parsing error toasts no_net. An exception thrown inside
     * onData also ends in the error branch, so it shows the no-network toast as well. Both toasts
     * are skipped once the fragment has no activity.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData) {
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        onData.accept(response.getData());
                    } else if (response.getMsg() != null && getActivity() != null) {
                        XToast.showShort(getActivity(), response.getMsg());
                    }
                }, throwable -> {
                    if (getActivity() != null) {
                        XToast.showShort(getActivity(), R.string.no_net);
                    }
                }));
    }

    private void loadDetail() {
        // setData takes Object, so the method reference fits Consumer and setData checks the type
        // itself.
        request(service().houseTypeDetail(new HouseTypeDetailRequest(mHouseId, mProjectId, mRoomType)), this::setData);
    }

    /**
     * status 1 adds the house type to the favourites, 2 removes it.
     */
    private void favorite(final int status) {
        request(service().favoriteDiscount(new HouseTypeDetailFavoriteRequest(mHouseId, mProjectId, status)),
                new Consumer<HouseTypeDetailFavoriteEntity>() {
                    @Override
                    public void accept(HouseTypeDetailFavoriteEntity data) {
                        // The box follows the status the server returns (1 means kept as a
                        // favourite) rather than the one the tap set; if the request fails, the
                        // box keeps whatever the tap gave it.
                        boolean favorite = data.getStatus() == 1;
                        mCbCollection.setChecked(favorite);
                        // The toast lasts 500 ms and reports the state the server confirmed.
                        XToast.showShorter(_mActivity, favorite ? R.string.collection_success : R.string.cancel_collection, 500L);
                    }
                });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Ignores anything that is not a house type entity. A null tvTypeName means the bound
        // views are gone, so nothing is drawn.
        if (!(data instanceof HouseTypeDetailEntity) || tvTypeName == null) {
            return;
        }
        mEntity = (HouseTypeDetailEntity) data;
        // Only isCollection == 1 checks the box; any other value unchecks it.
        mCbCollection.setChecked(mEntity.getIsCollection() == 1);
        // The picture list must be non-null, because setPictures calls isEmpty on it.
        setPictures(mEntity.getPicList());
        // A new tag adapter is made on every load, so tags from an earlier load do not carry over.
        HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(getActivity());
        flTags.setAdapter(tagAdapter);
        tagAdapter.onlyAddAll(mEntity.getTag());
        HouseTypeDetailEntity.ListInfo info = mEntity.getHouseInfo();
        // With no house info the text rows keep their layout defaults, but the two type lists
        // below are still filled.
        if (info != null) {
            setHouseInfo(info);
        }
        // Both lists use the same setter; each is hidden together with its divider and title when
        // its list is empty.
        setTypes(mEntity.getOtherHouseType(), vOtherType, tvOtherTypeTitle, rvOtherType);
        setTypes(mEntity.getSamePriceProject(), vSamePriceType, tvSamePriceTypeTitle, rvSamePriceType);
    }

    private void setHouseInfo(final HouseTypeDetailEntity.ListInfo info) {
        tvTypeName.setText(info.getSummary());
        // An empty offer price shows the "undetermined" string; for example "25000" becomes "单价
        // 25000元/㎡" and a price of "300" becomes "总价 300万".
        tvSinglePrice.setText(TextUtils.isEmpty(info.getOfferPrice()) ? getString(R.string.undetermined)
                : "单价 " + info.getOfferPrice() + "元/㎡");
        tvTotalPrice.setText(TextUtils.isEmpty(info.getPrice()) ? getString(R.string.undetermined)
                : "总价 " + info.getPrice() + "万");
        // orSupplement swaps an empty value for the "to be supplemented" text; an acreage of "89"
        // reads "建筑面积：89㎡".
        tvBuildFace.setText("建筑面积：" + orSupplement(info.getAcreage(), "㎡"));
        tvInsideSpace.setText("套内面积：" + orSupplement(info.getAcAcreage(), "㎡"));
        tvOrientation.setText("朝向：" + orSupplement(info.getOrientation(), ""));
        tvFloorHeight.setText("层高：" + orSupplement(info.getFloorHeight(), ""));
        // A null status shows the "to be supplemented" text; otherwise its name is shown.
        tvType.setText("销售状态：" + (info.getStatus() == null ? getString(R.string.to_be_supplemented) : info.getStatus().getName()));
        final HouseTypeDetailEntity.ProjectTypeInfo project = info.getProjectInfo();
        // Without project info the name is blank and the click below does nothing.
        tvBelongHouse.setText("所属楼盘：" + (project == null ? "" : project.getProjectName()));
        tvBelongHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (project != null) {
                    FragmentUtils.houseDetail(getActivity(), project.getProjectId());
                }
            }
        });
        // The consultant block is shown only when an employee name is present; the remaining
        // consultant fields are filled only in that case.
        boolean hasConsultant = !TextUtils.isEmpty(info.getEmployeeName());
        vConsultant.setVisibility(hasConsultant ? View.VISIBLE : View.GONE);
        if (hasConsultant) {
            // The avatar list is taken from the entity, not from the house info, and must be
            // non-null. When it is empty the layout's image stays; otherwise the first URL loads
            // with a circle crop and img_man as the placeholder.
            if (!mEntity.getAvatar().isEmpty()) {
                ImageUtils.load(getActivity(), mEntity.getAvatar().get(0), new GlideCircleTransform(getActivity()), R.drawable.img_man, ivAvatar);
            }
            tvName.setText(info.getEmployeeName());
            tvSchool.setText(TextUtils.isEmpty(info.getAcademy()) ? "" : "毕业于" + info.getAcademy());
            tvGoodComment.setText(TextUtils.isEmpty(info.getHighRate()) ? "" : "好评率 " + info.getHighRate());
            // The count is appended as it is, so 12 gives "带看12次".
            tvTag.setText("带看" + info.getEmployeeSeeNum() + "次");
        }
        // An empty good or bad description clears the text, but its view stays visible.
        tvGoodDescribe.setText(TextUtils.isEmpty(info.getGoodDesc()) ? "" : "优点：" + info.getGoodDesc());
        tvBadDescribe.setText(TextUtils.isEmpty(info.getBadDesc()) ? "" : "缺点：" + info.getBadDesc());
        tvRoomDescribe.setText(info.getRoomType());
        // Each room row hides both its title and content when its text is empty.
        setRoom(tvBedroomTitle, tvBedroomContent, info.getMasterBedRoom());
        setRoom(tvLiveroomTitle, tvLiveroomContent, info.getLivingRoom());
        setRoom(tvRestaurantTitle, tvRestaurantContent, info.getRestaurant());
        setRoom(tvKitchenTitle, tvKitchenContent, info.getKitchen());
        setRoom(tvToiletTitle, tvToiletContent, info.getToilet());
        setRoom(tvTerraceTitle, tvTerraceContent, info.getTerrace());
    }

    /**
     * Returns the placeholder for a null or empty value, otherwise the value with its unit;
     * orientation and floor height pass an empty unit.
     */
    private String orSupplement(String value, String unit) {
        return TextUtils.isEmpty(value) ? getString(R.string.to_be_supplemented) : value + unit;
    }

    /**
     * Title and content share one visibility, so a room with no text leaves no stray header.
     */
    private void setRoom(TextView title, TextView content, String text) {
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        title.setVisibility(visibility);
        content.setVisibility(visibility);
        content.setText(text);
    }

    /**
     * Fills the pager with one ImageView per picture URL and keeps tvPicNum in step. With three
     * pictures the counter starts at "1/3", and selecting position 2 shows "3/3"; an empty list
     * shows no counter.
     */
    private void setPictures(final List<String> pictures) {
        tvPicNum.setText(pictures.isEmpty() ? "" : "1/" + pictures.size());
        vpPic.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page loads its picture with the default house card image as the
                // placeholder.
                ImageUtils.load(container.getContext(), pictures.get(position), R.drawable.bg_house_card_default_bitmap, image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ShowUserCommentPhotoActivity.class);
                        // The extra needs an ArrayList, so the list is copied; the viewer opens at
                        // the tapped page's index.
                        intent.putStringArrayListExtra("photoUrls", new ArrayList<>(pictures));
                        intent.putExtra("currentPhotoIndex", position);
                        startActivity(intent);
                    }
                });
                // The pager removes pages through destroyItem, so each page must be added to the
                // container here and returned as its own key; isViewFromObject matches by
                // identity.
                container.addView(image);
                return image;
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
        vpPic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so one is added for display.
                tvPicNum.setText((position + 1) + "/" + pictures.size());
            }
        });
    }

    /**
     * Rows of house types; a tap opens the type's details.
     */
    private void setTypes(final List<HouseTypeDetailEntity.HouseTypeList> types, View divider, TextView title, RecyclerView list) {
        // The types list must be non-null. When it is empty the divider, title and list are all
        // gone, though the list still gets an adapter over the empty list.
        int visibility = types.isEmpty() ? View.GONE : View.VISIBLE;
        divider.setVisibility(visibility);
        title.setVisibility(visibility);
        list.setVisibility(visibility);
        BaseQuickAdapter<HouseTypeDetailEntity.HouseTypeList, BaseViewHolder> adapter =
                new BaseQuickAdapter<HouseTypeDetailEntity.HouseTypeList, BaseViewHolder>(R.layout.item_house_detail_house_type, types) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, HouseTypeDetailEntity.HouseTypeList item) {
                        // With no floor plan image the row keeps the image from its layout;
                        // otherwise the first image loads.
                        if (!item.getApartImg().isEmpty()) {
                            ImageUtils.load(mContext, item.getApartImg().get(0), R.drawable.bg_house_card_default_bitmap,
                                    (ImageView) helper.getView(R.id.iv_door_model_icon));
                        }
                        helper.setText(R.id.tv_door_model_summary, item.getSummary());
                        helper.setText(R.id.tv_door_model_core_veneer, item.getAcreage() + "㎡");
                        // A missing price leaves the total blank; acreage always gets "㎡"
                        // appended.
                        helper.setText(R.id.tv_door_model_total, TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice() + "万");
                        // This row text shows the project name, or stays blank without project
                        // info.
                        helper.setText(R.id.tv_door_model_orientation, item.getProjectInfo() == null ? "" : item.getProjectInfo().getProjectName());
                    }
                };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Reads from the same list given to the adapter, so the position matches the
                // tapped row.
                HouseTypeDetailEntity.HouseTypeList type = types.get(position);
                Intent intent = new Intent(getActivity(), HouseActivity.class);
                // Opens a new HouseActivity on this same page with the keys initData reads, so the
                // tapped type gets its own detail screen.
                intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                intent.putExtra("houseId", type.getHouseTypeId());
                // The first room type is sent, or an empty string when the type has none.
                intent.putExtra("roomType", type.getRoomType().isEmpty() ? "" : type.getRoomType().get(0));
                // Falls back to this page's project id when the tapped type carries no project
                // info.
                intent.putExtra("project", type.getProjectInfo() == null ? mProjectId : type.getProjectInfo().getProjectId());
                startActivity(intent);
            }
        });
        list.setAdapter(adapter);
    }

    private void share() {
        // A tap before the detail has loaded, or when it has no share info, does nothing.
        if (mEntity == null || mEntity.getShareInfo() == null) {
            return;
        }
        HouseTypeDetailEntity.ShareInfo share = mEntity.getShareInfo();
        HashMap<String, Object> params = new HashMap<>();
        // The project and house type ids go along with the page name to the share helper.
        params.put("project_id", mProjectId);
        params.put("house_type_id", mHouseId);
        ShareUtils.shareSdk(getActivity(), share.getUrl(), share.getTitle(), share.getContent(), share.getImageUrl(),
                share.getWechatUrl(), mPageName, params);
    }

    @OnClick({R.id.iv_avatar, R.id.il_bt_consult_connoisseur, R.id.iv_dialog_single_price})
    public void onViewClicked(View view) {
        // info is null until the detail has loaded, and each case below checks for that.
        HouseTypeDetailEntity.ListInfo info = mEntity == null ? null : mEntity.getHouseInfo();
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The avatar opens the consultant's page through its protocol URL, and only when
                // one is present.
                if (info != null && !TextUtils.isEmpty(info.getEmployeeUrl())) {
                    PageSkipUtils.onSkipByProtocol(getActivity(), info.getEmployeeUrl());
                }
                break;
            case R.id.il_bt_consult_connoisseur:
                // Before the detail loads, the consultant dialog gets a null employee; otherwise
                // it gets the first avatar URL (or an empty string), the name, and the visit and
                // order counts.
                EmployeeEntity entity = info == null ? null : new EmployeeEntity(
                        mEntity.getAvatar().isEmpty() ? "" : mEntity.getAvatar().get(0), info.getEmployeeName(),
                        info.getEmployeeSeeNum(), info.getEmployeeOrderNum(), "");
                DiscountUtils.setDiscount(getActivity(), getFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, entity),
                        DiscountFactory.makeDiscountForIM("900250", mProjectId));
                break;
            case R.id.iv_dialog_single_price:
                TipDialog dialog = new TipDialog(getActivity());
                dialog.show();
                dialog.fillData("单价为该户型的参考均价，实际价格以售楼处为准。");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clearing disposes every in-flight request, so none of their callbacks reach the views
        // after destruction.
        mDisposables.clear();
        super.onDestroy();
    }
}
