package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 服务详情: one buy-house service order with its consultant and steps.
 */
public class ServiceDetailRes extends BaseResBean {

    public String id;
    public ServiceListRes.CityInfo city_info;
    public String create_datetime;
    public String back_datetime;
    public String close_datetime;
    /**
     * HTML; line breaks are plain "\n".
     */
    public String footer_introduce;
    /**
     * Page link of the "cancel order" button.
     */
    public String back_url;
    public TripDetailRes.TripDetailEmployeeInfo employee_info;
    public List<ServiceListRes.StatusInfo> status_list;
}
