/*
 * Serves two roles. As the house-list response it carries totals, the house and guess-you-like
 * lists, the paging flag, developer brands and the consultant and slogan blocks. As a list row it
 * holds only a type code and the object to draw. The no-argument constructor is for responses and
 * leaves the row fields at 0 and null. The two-argument one fills only the row fields and leaves
 * every response field empty. The multi-type adapter reads getItemType to choose a row layout and
 * getObjData for its content, which the row's binder must cast to the type that code implies.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 楼盘列表
 * <p>
 * The same class also wraps one row of the house list: the presenter builds rows with a type code
 * and the object the row shows.
 */
public class HouseListEntity implements MultiItemEntity {

    /**
     * These fields are transient, so Java serialization and Gson (which skips transient fields by
     * default) leave them out of the JSON mapping; they are set only on rows built on the client.
     */
    private transient int itemType;
    private transient Object objData;

    private int total;
    private String count;
    private String look_house;
    //售罄楼盘数
    private int selloutnum;
    private int hasMore;
    private List<GlobalHouseEntity> houses;
    //猜你喜欢
    private List<GlobalHouseEntity> guesslike;
    private List<BrandDeveloperList> brandDeveloperlist;
    private OrderemployeeInfo orderEmployee;
    private EmployeeInfo employee;
    private ProjectSloganInfo projectlistSloganInfo;

    /**
     * Used for responses; the row fields stay 0 and null, so such an object read as a row has item
     * type 0.
     */
    public HouseListEntity() {
    }

    /**
     * Builds a row; the response fields stay at their defaults, so getHouses() returns null and
     * hasMore() returns false.
     */
    public HouseListEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

    /**
     * Read by the multi-type adapter to choose the row's layout; it is 0 for a deserialized
     * response.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObjData() {
        return objData;
    }

    public int getTotal() {
        return total;
    }

    public String getCount() {
        return count;
    }

    public String getLook_house() {
        return look_house;
    }

    public int getSelloutnum() {
        return selloutnum;
    }

    /**
     * True when hasMore is 1.
     */
    public boolean hasMore() {
        // Any other value, including 0 when the key is absent, means no further page.
        return hasMore == 1;
    }

    /**
     * Returns the raw field, so it is null when the response has no houses key; the other list
     * getters behave the same way.
     */
    public List<GlobalHouseEntity> getHouses() {
        return houses;
    }

    public List<GlobalHouseEntity> getGuesslike() {
        return guesslike;
    }

    public List<BrandDeveloperList> getBrandDeveloperlist() {
        return brandDeveloperlist;
    }

    public OrderemployeeInfo getOrderEmployee() {
        return orderEmployee;
    }

    public EmployeeInfo getEmployee() {
        return employee;
    }

    public ProjectSloganInfo getProjectlistSloganInfo() {
        return projectlistSloganInfo;
    }

    /**
     * 品牌开发商
     */
    public static class BrandDeveloperList {
        private String logo;
        private String jump_url;

        public String getLogo() {
            return logo;
        }

        public String getJump_url() {
            return jump_url;
        }
    }

    /**
     * 列表中的咨询师卡片
     */
    public static class OrderemployeeInfo {
        private String tips;
        private String button_text;

        /**
         * The only setter in this file, so the tips text is the one part of a loaded response that
         * can be replaced in place.
         */
        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTips() {
            return tips;
        }

        public String getButton_text() {
            return button_text;
        }
    }

    /**
     * 列表终点的咨询师
     */
    public static class EmployeeInfo {
        private String title;
        private List<EmployeeList> list;

        public String getTitle() {
            return title;
        }

        public List<EmployeeList> getList() {
            return list;
        }

        public static class EmployeeList {
            private String employee_id;
            private String employee_name;
            private String avatar;
            private String msg;
            private String academy;

            public String getEmployee_id() {
                return employee_id;
            }

            public String getEmployee_name() {
                return employee_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMsg() {
                return msg;
            }

            public String getAcademy() {
                return academy;
            }
        }
    }

    /**
     * 列表终点的标语
     */
    public static class ProjectSloganInfo {
        private String img;
        private String jump_url;

        public String getImg() {
            return img;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
