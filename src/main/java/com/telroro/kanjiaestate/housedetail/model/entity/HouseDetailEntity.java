/*
 * Holds the parsed house-detail answer, and through its second constructor also serves as one row
 * of a multi-type list. A parsed instance fills the section fields with nested static classes:
 * share, project facts, promotions, layouts, guarantees, location, the two recommendation lists,
 * subscription and quick questions. Each nested class has private fields and getters only, so
 * nothing here changes a section after parsing. A row instance carries just an item type and one
 * section object, which the row reads back through getObjData cast to whatever it expects. Rows
 * and parsed answers are separate objects. A row's section fields stay null, and a parsed answer's
 * item type stays 0.
 */
package com.telroro.kanjiaestate.housedetail.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘详情
 * <p>
 * The same class also wraps one row of the detail list: the fragment builds rows with an item
 * type and the section object they show, and the row items read it back through getObjData.
 */
public class HouseDetailEntity implements MultiItemEntity {

    /**
     * Marked transient, so Gson and Java serialization both skip it. The JSON never sets the row
     * type. Only the two-argument constructor does, and otherwise it stays 0.
     */
    private transient int itemType;
    /**
     * The section object a row shows. Like itemType it is transient, so it is set only by the
     * constructor and stays null on a parsed answer.
     */
    private transient Object objData;

    //tab 名称 indexId -> indexTag
    private List<IndexObjBean> indexObj;
    /**
     * Text, image and links used when the house is shared. Null if the answer has no shareInfo, as
     * for every section field here.
     */
    private ShareInfo shareInfo;
    private ProjectInfo projectInfo;
    //优惠活动
    private PromotionInfo promotionInfo;
    //特价房
    private SpecialPriceHouseInfo specialPriceHouseInfo;
    //户型
    private ApartmentInfo apartmentInfo;
    //楼盘动态
    private DynamicInfo dynamicInfo;
    //保障服务
    private GuaranteeInfo guaranteeInfo;
    //楼盘简介
    private IntroduceInfo introduceInfo;
    //推荐咨询师
    private RecommendConsultantInfo recommendConsultantInfo;
    //位置及周边
    private LocalInfo localInfo;
    //咨询师点评
    private ConsultantReviewInfo consultantReviewInfo;
    //用户点评
    private UserReviewInfo userReviewInfo;
    //问答
    private QaQuestionInfo qaQuestion;
    //成交用户评价
    private OrderCommentInfo orderComment;
    //猜你喜欢
    private BuildInfo likeBuild;
    //看了又看
    private BuildInfo seeProject;
    //订阅信息
    private SubInfo subInfo;
    //快捷提问
    private ArrayList<ProjectQuestion> projectQuestionList;

    /**
     * Used when the answer is parsed. It leaves itemType at 0 and objData null, so such an
     * instance is not meant to be a list row.
     */
    public HouseDetailEntity() {
    }

    /**
     * Builds a list row. itemType picks the layout through getItemType, and objData is stored as
     * given, with no check that it matches that type. For example, new HouseDetailEntity(type,
     * entity.getApartmentInfo()) makes a row whose getObjData() can be assigned to an
     * ApartmentInfo variable.
     */
    public HouseDetailEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    /**
     * Read by the multi-type adapter to choose a row layout. On a parsed answer rather than a row
     * it returns 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The cast is unchecked because of erasure: T is inferred from the caller's target. If the
     * stored object has another type, ClassCastException is thrown at the caller's assignment, not
     * inside this method. A null objData returns null for any T.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObjData() {
        return (T) objData;
    }

    /**
     * Returns the parsed list itself, or null when the JSON has no indexObj, so callers check
     * before iterating.
     */
    public List<IndexObjBean> getIndexObj() {
        return indexObj;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public SpecialPriceHouseInfo getSpecialPriceHouseInfo() {
        return specialPriceHouseInfo;
    }

    public ApartmentInfo getApartmentInfo() {
        return apartmentInfo;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public GuaranteeInfo getGuaranteeInfo() {
        return guaranteeInfo;
    }

    public IntroduceInfo getIntroduceInfo() {
        return introduceInfo;
    }

    public RecommendConsultantInfo getRecommendConsultantInfo() {
        return recommendConsultantInfo;
    }

    public LocalInfo getLocalInfo() {
        return localInfo;
    }

    public ConsultantReviewInfo getConsultantReviewInfo() {
        return consultantReviewInfo;
    }

    public UserReviewInfo getUserReviewInfo() {
        return userReviewInfo;
    }

    public QaQuestionInfo getQaQuestion() {
        return qaQuestion;
    }

    public OrderCommentInfo getOrderComment() {
        return orderComment;
    }

    public BuildInfo getLikeBuild() {
        return likeBuild;
    }

    public BuildInfo getSeeProject() {
        return seeProject;
    }

    public SubInfo getSubInfo() {
        return subInfo;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds or removes questions changes
     * this entity's list too.
     */
    public ArrayList<ProjectQuestion> getProjectQuestionList() {
        return projectQuestionList;
    }

    /**
     * One tab entry pairing a numeric id with its tag text. The id stays 0 and the tag null when
     * the JSON omits them.
     */
    public static class IndexObjBean {
        private int indexId;
        private String indexTag;

        public int getIndexId() {
            return indexId;
        }

        public String getIndexTag() {
            return indexTag;
        }
    }

    /**
     * 分享
     */
    public static class ShareInfo {
        private String shareTitle;
        private String shareContent;
        private String shareImage;
        /**
         * The share links come in two kinds: a general shareUrl and a separate shareWechatUrl,
         * each read on its own.
         */
        private String shareUrl;
        private String shareWechatUrl;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareWechatUrl() {
            return shareWechatUrl;
        }
    }

    /**
     * 楼盘基本信息
     */
    public static class ProjectInfo {
        private String projectId;
        private String projectName;
        //2 已收藏
        private int isFavorite;
        /**
         * The label/value block of project facts, nested inside the basic info rather than a
         * top-level section.
         */
        private ProjectInformationInfo projectInformationInfo;
        //价格, 如 均价 72000 元/㎡
        private String priceLabel;
        /**
         * The price value is kept as a string next to its label and unit, so the three are shown
         * as text and no number parsing happens here.
         */
        private String priceValue;
        private String priceUnit;
        /**
         * Free-form tag strings; null when the JSON sends none.
         */
        private List<String> tags;

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public ProjectInformationInfo getProjectInformationInfo() {
            return projectInformationInfo;
        }

        public String getPriceLabel() {
            return priceLabel;
        }

        public String getPriceValue() {
            return priceValue;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public List<String> getTags() {
            return tags;
        }
    }

    /**
     * 楼盘信息, 每项为 名称 + 值
     */
    public static class ProjectInformationInfo {
        /**
         * Heading of the facts block. The fields after it come in pairs, a label such as openTime
         * followed by its content openTimeValue. There are nine pairs in all, from openTime
         * through address.
         */
        private String projectInfoTitle;
        private String openTime;
        private String openTimeValue;
        private String liveDate;
        private String liveDateValue;
        private String projectType;
        private String projectTypeValue;
        private String mainRoomType;
        private String mainRoomTypeValue;
        private String propertyYear;
        private String propertyYearValue;
        private String decorate;
        private String decorateValue;
        private String waterElecty;
        private String waterElectyValue;
        private String buildNum;
        private String buildNumValue;
        private String address;
        /**
         * Last pair: address is the label and addressValue the text that follows it.
         */
        private String addressValue;

        public String getProjectInfoTitle() {
            return projectInfoTitle;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getOpenTimeValue() {
            return openTimeValue;
        }

        public String getLiveDate() {
            return liveDate;
        }

        public String getLiveDateValue() {
            return liveDateValue;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProjectTypeValue() {
            return projectTypeValue;
        }

        public String getMainRoomType() {
            return mainRoomType;
        }

        public String getMainRoomTypeValue() {
            return mainRoomTypeValue;
        }

        public String getPropertyYear() {
            return propertyYear;
        }

        public String getPropertyYearValue() {
            return propertyYearValue;
        }

        public String getDecorate() {
            return decorate;
        }

        public String getDecorateValue() {
            return decorateValue;
        }

        public String getWaterElecty() {
            return waterElecty;
        }

        public String getWaterElectyValue() {
            return waterElectyValue;
        }

        public String getBuildNum() {
            return buildNum;
        }

        public String getBuildNumValue() {
            return buildNumValue;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressValue() {
            return addressValue;
        }
    }

    /**
     * 优惠活动
     */
    public static class PromotionInfo {
        /**
         * The three offers are independent of each other. Any one of them may be null while the
         * others are filled, so each is checked on its own.
         */
        private JdInfo jdInfo;
        private DiscountInfo discountInfo;
        private DiDiInfo didiInfo;

        public JdInfo getJdInfo() {
            return jdInfo;
        }

        public DiscountInfo getDiscountInfo() {
            return discountInfo;
        }

        public DiDiInfo getDidiInfo() {
            return didiInfo;
        }
    }

    /**
     * 京东卡
     */
    public static class JdInfo {
        private String jdTag;
        private String jdDesc;
        /**
         * The coupon is an int, unlike the tag and description strings, so it reads 0 when the
         * JSON omits it.
         */
        private int jdCoupon;

        public String getJdTag() {
            return jdTag;
        }

        public String getJdDesc() {
            return jdDesc;
        }

        public int getJdCoupon() {
            return jdCoupon;
        }
    }

    /**
     * 楼盘优惠
     */
    public static class DiscountInfo {
        private String discountTag;
        private String discountContent;

        public String getDiscountTag() {
            return discountTag;
        }

        public String getDiscountContent() {
            return discountContent;
        }
    }

    /**
     * 专车看房
     */
    public static class DiDiInfo {
        private String didiTag;
        private String didiDesc;
        /**
         * The viewing count is a string while the coupon is an int. The count is shown as sent,
         * and the coupon defaults to 0 when missing.
         */
        private String didiSeeNum;
        private int didiCoupon;

        public String getDidiTag() {
            return didiTag;
        }

        public String getDidiDesc() {
            return didiDesc;
        }

        public String getDidiSeeNum() {
            return didiSeeNum;
        }

        public int getDidiCoupon() {
            return didiCoupon;
        }
    }

    /**
     * 特价房
     */
    public static class SpecialPriceHouseInfo {
    }

    /**
     * 户型
     */
    public static class ApartmentInfo {
        /**
         * Heading of the layout section, shown above the list of layouts.
         */
        private String apartmentTitle;
        private List<ApartmentListInfo> apartmentInfoList;

        public String getApartmentTitle() {
            return apartmentTitle;
        }

        public List<ApartmentListInfo> getApartmentInfoList() {
            return apartmentInfoList;
        }
    }

    /**
     * One layout: an id plus a list of strings describing it. The list may be null when the JSON
     * leaves it out.
     */
    public static class ApartmentListInfo {
        private String apartmentId;
        private List<String> apartmentTypeList;

        public String getApartmentId() {
            return apartmentId;
        }

        public List<String> getApartmentTypeList() {
            return apartmentTypeList;
        }
    }

    /**
     * 楼盘动态
     */
    public static class DynamicInfo {
    }

    /**
     * 保障服务
     */
    public static class GuaranteeInfo {
        private String guaranteeTitle;
        private String guaranteeSubTitle;
        /**
         * A link kept with the section heading, separate from the per-item entries in
         * guaranteeInfoList.
         */
        private String guaranteeToUrl;
        private List<GuaranteeDetailInfo> guaranteeInfoList;

        public String getGuaranteeTitle() {
            return guaranteeTitle;
        }

        public String getGuaranteeSubTitle() {
            return guaranteeSubTitle;
        }

        public String getGuaranteeToUrl() {
            return guaranteeToUrl;
        }

        public List<GuaranteeDetailInfo> getGuaranteeInfoList() {
            return guaranteeInfoList;
        }
    }

    /**
     * One guarantee item. guaranteeListType is an int code whose values are not interpreted in
     * this class. The item carries two icon URLs, guaranteeListIcon and guaranteeListSelectIcon,
     * alongside its text fields.
     */
    public static class GuaranteeDetailInfo {
        private int guaranteeListType;
        private String guaranteeListTitle;
        private String guaranteeListIcon;
        private String guaranteeListSelectIcon;
        private String guaranteeListDesc;
        //付费流程
        private String guaranteeListPaidProcedure;
        /**
         * Button label for the item; null when the JSON has none.
         */
        private String buttonText;

        public int getGuaranteeListType() {
            return guaranteeListType;
        }

        public String getGuaranteeListTitle() {
            return guaranteeListTitle;
        }

        public String getGuaranteeListIcon() {
            return guaranteeListIcon;
        }

        public String getGuaranteeListSelectIcon() {
            return guaranteeListSelectIcon;
        }

        public String getGuaranteeListDesc() {
            return guaranteeListDesc;
        }

        public String getGuaranteeListPaidProcedure() {
            return guaranteeListPaidProcedure;
        }

        public String getButtonText() {
            return buttonText;
        }
    }

    /**
     * 楼盘简介
     */
    public static class IntroduceInfo {
    }

    /**
     * 推荐咨询师
     */
    public static class RecommendConsultantInfo {
    }

    /**
     * 位置
     */
    public static class LocalInfo {
        /**
         * Latitude and longitude arrive as strings. Any code placing the house on a map must parse
         * them, and a null or non-numeric value would fail there rather than here.
         */
        private String localLat;
        private String localLng;
        private String localAddress;

        public String getLocalLat() {
            return localLat;
        }

        public String getLocalLng() {
            return localLng;
        }

        public String getLocalAddress() {
            return localAddress;
        }
    }

    /**
     * 咨询师点评
     */
    public static class ConsultantReviewInfo {
    }

    /**
     * 用户点评
     */
    public static class UserReviewInfo {
    }

    /**
     * 问答
     */
    public static class QaQuestionInfo {
    }

    /**
     * 成交用户评价
     */
    public static class OrderCommentInfo {
        /**
         * Null when the JSON has no list. Each element is a DealUserComment, which has no fields,
         * so only the number of comments can be read from this class.
         */
        private List<DealUserComment> list;

        public List<DealUserComment> getList() {
            return list;
        }
    }

    public static class DealUserComment {
    }

    /**
     * 猜你喜欢 / 看了又看
     */
    public static class BuildInfo {
        /**
         * The same shape serves likeBuild and seeProject. The two recommendation lists are told
         * apart only by which field of the entity holds them.
         */
        private String title;
        /**
         * The recommended house cards; null when the section has none.
         */
        private List<EastateInfo> eastateInfos;

        public String getTitle() {
            return title;
        }

        public List<EastateInfo> getEastateInfos() {
            return eastateInfos;
        }
    }

    /**
     * 推荐楼盘卡片
     */
    public static class EastateInfo {
        /**
         * Id of the recommended house, separate from the projectId of the house being viewed.
         */
        private String projectId;
        private String name;
        private String indexImg;
        //1 有视频
        private int isVideo;
        /**
         * Sale status as a name/value string pair.
         */
        private StatusInfo status;
        /**
         * Price block with one or more price strings and one unit.
         */
        private NewCurrentRateBean newCurrentRateBean;
        /**
         * Built area block, shaped like the price block but with its own caption text.
         */
        private BuildAcreageInfo acreage;
        private ProjectTypeInfo projectType;
        private String tradeAreaDesc;
        //1 特价房
        private int isSpecialPriceHouse;
        private String specialPriceHouseDesc;
        //"1" 有优惠
        private String isDiscount;
        private String payInfo;
        private String hotSale;
        private String openTime;
        private List<String> tags;
        private List<String> brandDesc;
        /**
         * A boolean, unlike the int and string flags around it, so it reads false when the JSON
         * omits it.
         */
        private boolean isSafeShop;
        private String lackTag;

        public String getProjectId() {
            return projectId;
        }

        public String getName() {
            return name;
        }

        public String getIndexImg() {
            return indexImg;
        }

        /**
         * True only when isVideo is 1.
         */
        public boolean isVideo() {
            // Any other value, including the default 0 when the JSON omits isVideo, reads as no
            // video.
            return isVideo == 1;
        }

        public StatusInfo getStatus() {
            return status;
        }

        public NewCurrentRateBean getNewCurrentRateBean() {
            return newCurrentRateBean;
        }

        public BuildAcreageInfo getAcreage() {
            return acreage;
        }

        public ProjectTypeInfo getProjectType() {
            return projectType;
        }

        public String getTradeAreaDesc() {
            return tradeAreaDesc;
        }

        /**
         * Returns the raw int flag, unlike isVideo(), so callers compare it with 1 themselves. It
         * is 0 when omitted.
         */
        public int getIsSpecialPriceHouse() {
            return isSpecialPriceHouse;
        }

        public String getSpecialPriceHouseDesc() {
            return specialPriceHouseDesc;
        }

        /**
         * Returns the raw string, so a check for a discount must compare with equals against "1"
         * rather than ==. It is null when the field is absent.
         */
        public String getIsDiscount() {
            return isDiscount;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public String getHotSale() {
            return hotSale;
        }

        public String getOpenTime() {
            return openTime;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<String> getBrandDesc() {
            return brandDesc;
        }

        /**
         * Named getIsSafeShop rather than isSafeShop, and returns the plain boolean field, false
         * by default.
         */
        public boolean getIsSafeShop() {
            return isSafeShop;
        }

        public String getLackTag() {
            return lackTag;
        }
    }

    /**
     * 售卖状态
     */
    public static class StatusInfo {
        /**
         * A name/value pair. Both are strings and either may be null.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 价格
     */
    public static class NewCurrentRateBean {
        /**
         * Price figures as strings, possibly several. They share the single unit string below.
         */
        private List<String> price;
        private String unit;

        public List<String> getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * 建面
     */
    public static class BuildAcreageInfo {
        private String acreageText;
        /**
         * Area figures as strings sharing one unit, with acreageText as their caption.
         */
        private List<String> acreage;
        private String unit;

        public String getAcreageText() {
            return acreageText;
        }

        public List<String> getAcreage() {
            return acreage;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * 物业类型
     */
    public static class ProjectTypeInfo {
        /**
         * Only the type name is carried. It is null when the JSON omits it.
         */
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * 订阅信息
     */
    public static class SubInfo {
        //开盘通知
        private SubTypeInfo subOpentimeInfo;

        /**
         * Null when the answer holds no open-time subscription block. Callers check it before
         * reading subStatus.
         */
        public SubTypeInfo getSubOpentimeInfo() {
            return subOpentimeInfo;
        }
    }

    public static class SubTypeInfo {
        /**
         * An int code telling the subscription kind. Its values are not interpreted in this class.
         */
        private int subType;
        //1 已订阅
        private int subStatus;

        public int getSubType() {
            return subType;
        }

        public int getSubStatus() {
            return subStatus;
        }
    }

    /**
     * 推荐楼盘的 tab 文案
     */
    public class BuildTabText {
        /**
         * Title for the 猜你喜欢 tab, taken from likeBuild's BuildInfo title when a caller builds
         * this.
         */
        private String likeBuildTitle;
        /**
         * Title for the 看了又看 tab, the counterpart of likeBuildTitle.
         */
        private String seeProjectTitle;

        /**
         * BuildTabText is an inner, non-static class, so it can only be created through an
         * existing entity, as entity.new BuildTabText(likeTitle, seeTitle). Both titles are stored
         * as given, nulls included.
         */
        public BuildTabText(String likeBuildTitle, String seeProjectTitle) {
            this.likeBuildTitle = likeBuildTitle;
            this.seeProjectTitle = seeProjectTitle;
        }

        public String getLikeBuildTitle() {
            return likeBuildTitle;
        }

        public String getSeeProjectTitle() {
            return seeProjectTitle;
        }
    }
}
