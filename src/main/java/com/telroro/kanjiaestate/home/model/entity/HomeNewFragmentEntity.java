/*
 * Carries the new home page response and also serves as one row of the home list. The section
 * fields have no setters, so they get their values only from deserialization: brand floor, two
 * icon grids, market brief, district price ranking, project updates, the five free slots,
 * consultants, Q&A, recommendation tags, search placeholder and bottom popup. A row is a separate
 * instance built with an item type and either one section object or a section list. The three row
 * fields are transient, so Java serialization and Gson's default field mapping skip them. A
 * missing key leaves its field null, or 0 for int fields.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 新版首页数据
 * <p>
 * The same class also wraps one home list row: the fragment builds rows with an item type and
 * the section object (or section list) they show, and the adapter reads them back through
 * getItemType, getObjData and getT.
 */
public class HomeNewFragmentEntity implements MultiItemEntity {

    /**
     * Row type returned by getItemType; it stays 0 on instances made by the no-argument
     * constructor, so a row type of 0 cannot be told apart from an unset one.
     */
    private transient int itemType;
    /**
     * Single section object of a row built with the (int, Object) constructor; it is null on rows
     * built from a list.
     */
    private transient Object objData;
    /**
     * Section list of a row built with the (int, List) constructor. The wildcard accepts a list of
     * any element type, and getT casts it back, so only the code that built the row knows the
     * element type.
     */
    private transient List<?> t;

    //品牌楼层
    public BrandInfo brandEntity;
    //金刚位A
    private JingangInfoA jgA;
    //金刚位B
    private JingangInfoB jgB;
    //房市速递
    private NewhousesignInfo newhousesign;
    //区域均价榜
    private List<AreaAvgPriceList> areaAvgprice;
    //楼盘动态
    private SpotInfo spot;
    //自由坑位
    private FreeInfo free0;
    /**
     * free0 to free4 are five slots with the same FreeInfo shape; any of them is null when the
     * response omits it.
     */
    private FreeInfo free1;
    private FreeInfo free2;
    private FreeInfo free3;
    private FreeInfo free4;
    //咨询师
    private employeeInfo employee;
    //问答
    private QaInfo qa;
    //网友口碑
    private List<ReferInfoList> referInfoList;
    //搜索框文案
    private String searchplaceholder;
    //弹层
    private tancengInfo tanceng;

    /**
     * Leaves itemType at 0 and objData and t null, so an instance made this way carries only
     * section data.
     */
    public HomeNewFragmentEntity() {
    }

    /**
     * Row for a single section, e.g. new HomeNewFragmentEntity(type, getSpot()). t stays null, so
     * getT returns null on this row. A List whose static type is Object also ends up here rather
     * than in the list constructor.
     */
    public HomeNewFragmentEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    /**
     * Row for a section list, e.g. new HomeNewFragmentEntity(type, getAreaAvgprice()). A List
     * argument matches both constructors, and Java picks this one because it is more specific.
     * objData stays null, and the list is stored as given, not copied.
     */
    public HomeNewFragmentEntity(int itemType, List<?> t) {
        this.itemType = itemType;
        this.t = t;
    }

    /**
     * MultiItemEntity hook from BaseRecyclerViewAdapterHelper: the multi-type adapter reads this
     * value to choose the layout registered for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObjData() {
        return objData;
    }

    /**
     * The cast is unchecked: T comes from the caller's target type, and nothing compares it with
     * the stored elements. A row built from a List<AreaAvgPriceList> but read as a List<QaInfo>
     * passes here, and a ClassCastException appears only when an element is taken as a QaInfo.
     * Returns null for rows built from a single object.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getT() {
        return (List<T>) t;
    }

    public JingangInfoA getJgA() {
        return jgA;
    }

    public JingangInfoB getJgB() {
        return jgB;
    }

    public NewhousesignInfo getNewhousesign() {
        return newhousesign;
    }

    public List<AreaAvgPriceList> getAreaAvgprice() {
        return areaAvgprice;
    }

    public SpotInfo getSpot() {
        return spot;
    }

    public FreeInfo getFree0() {
        return free0;
    }

    public FreeInfo getFree1() {
        return free1;
    }

    public FreeInfo getFree2() {
        return free2;
    }

    public FreeInfo getFree3() {
        return free3;
    }

    public FreeInfo getFree4() {
        return free4;
    }

    public employeeInfo getEmployee() {
        return employee;
    }

    public QaInfo getQa() {
        return qa;
    }

    public List<ReferInfoList> getReferInfoList() {
        return referInfoList;
    }

    public String getSearchplaceholder() {
        return searchplaceholder;
    }

    public tancengInfo getTanceng() {
        return tanceng;
    }

    /**
     * Brand floor section, reached only through the public brandEntity field. Its title and url
     * are public fields as well, whereas every other nested class keeps its fields private.
     */
    public static class BrandInfo {
        public String title;
        public String url;
    }

    /**
     * 金刚位A
     */
    public static class JingangInfoA {
        /**
         * flags and edition are kept as raw strings, as in JingangInfoB, FreeInfo and tancengInfo;
         * nothing in this class interprets them.
         */
        private String flags;
        private String edition;
        private List<jingangListA> jingangA;

        public String getFlags() {
            return flags;
        }

        public String getEdition() {
            return edition;
        }

        public List<jingangListA> getJingangA() {
            return jingangA;
        }

        /**
         * One icon entry: id, title, image, link and level are all strings, and level is not
         * parsed into a number here.
         */
        public static class jingangListA {
            private String id;
            private String title;
            private String img;
            private String url;
            private String level;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getLevel() {
                return level;
            }
        }
    }

    /**
     * 金刚位B
     */
    public static class JingangInfoB {
        /**
         * Has the same fields as JingangInfoA, but its entry class jingangListB is separate, so a
         * List<jingangListA> cannot stand in for a List<jingangListB>, and code that shows both
         * grids must handle each type.
         */
        private String flags;
        private String edition;
        private List<jingangListB> jingangB;

        public String getFlags() {
            return flags;
        }

        public String getEdition() {
            return edition;
        }

        public List<jingangListB> getJingangB() {
            return jingangB;
        }

        public static class jingangListB {
            private String id;
            private String title;
            private String img;
            private String url;
            private String level;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getLevel() {
                return level;
            }
        }
    }

    /**
     * 成交数据
     */
    public static class DealInfo {
        /**
         * Used by both NewhousesignInfo and AreaAvgPriceList, so a field change here affects the
         * market brief and the district ranking alike. Amounts and ratios arrive as text, with the
         * unit kept separate.
         */
        private String dealTotal;
        private String unit;
        //环比
        private String dealtotalScale;
        private String citydealTotalScale;
        //涨跌 小于0跌 大于0涨
        private int flag;

        public String getDealTotal() {
            return dealTotal;
        }

        public String getUnit() {
            return unit;
        }

        public String getDealtotalScale() {
            return dealtotalScale;
        }

        public String getCitydealTotalScale() {
            return citydealTotalScale;
        }

        /**
         * Read the sign, not the size: -2 means down and 3 means up. 0, which a missing key also
         * leaves, fits neither case, so a caller needs its own branch for it.
         */
        public int getFlag() {
            return flag;
        }
    }

    /**
     * 均价数据
     */
    public static class PriceInfo {
        /**
         * Shared, like DealInfo, by the market brief and the district ranking; price and
         * avgpriceScale stay text.
         */
        private String price;
        private String unit;
        //环比
        private String avgpriceScale;
        //涨跌 小于0跌 大于0涨
        private int flag;

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getAvgpriceScale() {
            return avgpriceScale;
        }

        public int getFlag() {
            return flag;
        }
    }

    /**
     * 房市速递
     */
    public static class NewhousesignInfo {
        /**
         * Market brief: a month label and a description around one DealInfo and one PriceInfo,
         * either of which can be null when the response omits it.
         */
        private String lastMonth;
        private String titledesc;
        private DealInfo deal;
        private PriceInfo priceInfo;

        public String getLastMonth() {
            return lastMonth;
        }

        public String getTitledesc() {
            return titledesc;
        }

        public DealInfo getDeal() {
            return deal;
        }

        public PriceInfo getPriceInfo() {
            return priceInfo;
        }
    }

    /**
     * 区域均价榜
     */
    public static class AreaAvgPriceList {
        /**
         * One district of the price ranking, using the same DealInfo and PriceInfo shapes as the
         * market brief; the home entity holds these as a list in areaAvgprice.
         */
        private String districtId;
        private String districtName;
        private DealInfo deal;
        private PriceInfo priceInfo;

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public DealInfo getDeal() {
            return deal;
        }

        public PriceInfo getPriceInfo() {
            return priceInfo;
        }
    }

    /**
     * 楼盘动态
     */
    public static class SpotInfo {
        /**
         * The date arrives as separate strings for year, month, day and week, and count is also
         * text; nothing here joins or checks them.
         */
        private String title;
        private String year;
        private String month;
        private String day;
        private String week;
        private String count;
        private List<SpotList> list;

        public String getTitle() {
            return title;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getWeek() {
            return week;
        }

        public String getCount() {
            return count;
        }

        public List<SpotList> getList() {
            return list;
        }

        public static class SpotList {
            private String id;
            /**
             * Numeric update type; a missing key reads as 0.
             */
            private int type;
            private String projectId;
            private String title;
            private String content;
            private String indexImg;
            private String tradeAreaDesc;
            /**
             * Total price in the shared TotalPrice shape: price strings with a single unit.
             */
            private TotalPrice totalPrice;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public String getTradeAreaDesc() {
                return tradeAreaDesc;
            }

            public TotalPrice getTotalPrice() {
                return totalPrice;
            }
        }
    }

    /**
     * 总价
     */
    public static class TotalPrice {
        /**
         * Several price figures share the single unit field; the list may hold one figure or more,
         * or be null.
         */
        private List<String> prices;
        private String unit;

        public List<String> getPrices() {
            return prices;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * 自由坑位(运营位)
     */
    public static class FreeInfo {
        //坑位序号 0-4,本地设置
        private int index;
        //坑位样式 A B C D E
        private String type;
        private String title;
        private String flags;
        private String edition;
        private List<FreeList> list;

        /**
         * index is the one value set on the client rather than received, and setIndex is the only
         * setter in this entity. Nothing checks its range, so the caller that places free0 to
         * free4 has to pass 0 to 4 to match.
         */
        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getFlags() {
            return flags;
        }

        public String getEdition() {
            return edition;
        }

        public List<FreeList> getList() {
            return list;
        }

        public static class FreeList {
            private String id;
            private String title;
            private String img;
            private String url;
            /**
             * Projects listed inside this entry; null when the entry carries none.
             */
            private List<ProjectList> projectLists;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public List<ProjectList> getProjectLists() {
                return projectLists;
            }

            public static class ProjectList {
                private String projectId;
                private String name;
                private String indexImg;
                private String tradeAreaDesc;
                //价格文案 e.g. 612万起
                private String price;

                public String getProjectId() {
                    return projectId;
                }

                public String getName() {
                    return name;
                }

                public String getIndexImg() {
                    return indexImg;
                }

                public String getTradeAreaDesc() {
                    return tradeAreaDesc;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }

    /**
     * 咨询师
     */
    public static class EmployeeInfo {
        /**
         * Consultant section: title and total as text, an avatar edition name and value pair, and
         * the consultant list. The home entity reaches it through the employeeInfo subclass.
         */
        private String title;
        private String total;
        private String avatarEditionName;
        private String avatarEditionvalue;
        private List<employList> list;

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public String getAvatarEditionName() {
            return avatarEditionName;
        }

        public String getAvatarEditionvalue() {
            return avatarEditionvalue;
        }

        public List<employList> getList() {
            return list;
        }

        /**
         * One consultant. serviceCount, seenum and ordernum are strings, so comparing or adding
         * them needs parsing first, and a non-numeric value would fail at that step.
         */
        public static class employList {
            private String id;
            private String employeename;
            private String headImage;
            private String academy;
            private String goodskill;
            private String serviceCount;
            private String seenum;
            private String ordernum;

            public String getId() {
                return id;
            }

            public String getEmployeename() {
                return employeename;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getAcademy() {
                return academy;
            }

            public String getGoodskill() {
                return goodskill;
            }

            public String getServiceCount() {
                return serviceCount;
            }

            public String getSeenum() {
                return seenum;
            }

            public String getOrdernum() {
                return ordernum;
            }
        }
    }

    /**
     * The home list refers to the consultant section as employeeInfo and the consultant adapter
     * as EmployeeInfo; both name the same data, so employeeInfo.employList is EmployeeInfo's.
     */
    public static class employeeInfo extends EmployeeInfo {
    }

    /**
     * 问答老坑位
     */
    public static class QaInfo {
        /**
         * Old Q&A slot, the one held by the qa field. Its QaList matches QaInfoB.QaList field for
         * field but is a different class, so items from one slot cannot go into a typed list of
         * the other.
         */
        private String total;
        private List<QaList> qaList;

        public String getTotal() {
            return total;
        }

        public List<QaList> getQaList() {
            return qaList;
        }

        public static class QaList {
            private String id;
            private String question;
            private String answer;
            private String employeeName;
            private String employeeAvatar;
            private String projectId;
            private String projectName;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public String getEmployeeAvatar() {
                return employeeAvatar;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }
        }
    }

    /**
     * 问答新坑位
     */
    public static class QaInfoB {
        /**
         * New Q&A slot, with a title where QaInfo has a total.
         */
        private String title;
        private List<QaList> qaList;

        public String getTitle() {
            return title;
        }

        public List<QaList> getQaList() {
            return qaList;
        }

        public static class QaList {
            private String id;
            private String question;
            private String answer;
            private String employeeName;
            private String employeeAvatar;
            private String projectId;
            private String projectName;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public String getEmployeeAvatar() {
                return employeeAvatar;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }
        }
    }

    /**
     * 楼盘测量
     */
    public static class CommendProjectListInfo {

        /**
         * The outer CommendProjectListInfo has no fields of its own and only groups this item
         * class.
         */
        public static class CommendList {
            private String projectId;
            private String name;
            private String desc;

            public String getProjectId() {
                return projectId;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }
        }
    }

    /**
     * 为你推荐 标签
     */
    public static class ReferInfoList {
        /**
         * Recommendation tag with a title, a subtitle and a target url, held as a list in
         * referInfoList.
         */
        private String id;
        private String title;
        private String subTitle;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 首页底部弹层
     */
    public static class tancengInfo {
        private String id;
        private String title;
        private String content;
        private String img;
        private String url;
        private String flags;
        private String edition;
        //是否留电 "1" 留电
        private String isleavephone;
        private String successTitle;
        private String successContent;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getFlags() {
            return flags;
        }

        public String getEdition() {
            return edition;
        }

        /**
         * Compare with "1".equals(getIsleavephone()), which also handles null; any other value,
         * including a missing key, means no phone number is asked for.
         */
        public String getIsleavephone() {
            return isleavephone;
        }

        public String getSuccessTitle() {
            return successTitle;
        }

        public String getSuccessContent() {
            return successContent;
        }
    }
}
