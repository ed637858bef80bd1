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

    public HouseListEntity() {
    }

    public HouseListEntity(int itemType, Object objData) {
        this.itemType = itemType;
        this.objData = objData;
    }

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
        return hasMore == 1;
    }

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
    }

    /**
     * 列表中的咨询师卡片
     */
    public static class OrderemployeeInfo {
        private String tips;

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * 列表终点的咨询师
     */
    public static class EmployeeInfo {
        private List<EmployeeList> list;

        public List<EmployeeList> getList() {
            return list;
        }

        public static class EmployeeList {
        }
    }

    /**
     * 列表终点的标语
     */
    public static class ProjectSloganInfo {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
