/*
 * Read-only summary of the private-car viewing service: four string fields, exposed only through
 * getters, so the people count and the saving stay text and reach the page as received.
 */
package com.telroro.kanjiaestate.home.model.entity;

/**
 * 专车看房
 */
public class PrivateCarEntity {

    //服务总人数
    private String totalPeople;
    //人均节省
    private String averageSaveMoney;
    private String guaranteeUrl;
    private String detailUrl;

    public String getTotalPeople() {
        return totalPeople;
    }

    public String getAverageSaveMoney() {
        return averageSaveMoney;
    }

    public String getGuaranteeUrl() {
        return guaranteeUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
