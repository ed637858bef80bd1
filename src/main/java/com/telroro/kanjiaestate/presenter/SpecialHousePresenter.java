/*
 * Fetches special-price listings through HouseFindModel and turns each entry into a
 * SpecialHouseAdapter.Row, so the view gets one row type from two different responses.
 * specialPriceRoom covers the city-wide list and specialPriceHouse covers the types of one
 * project. Both report through the same specialHouseSuccess and specialHouseFail pair, passing
 * back the requested page and a has-more flag. Each call is independent and nothing is kept
 * between pages.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISpecialHouseView;
import com.telroro.kanjiaestate.adapter.house.SpecialHouseAdapter;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.model.HouseFindModel;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价房: the city's special-price house types (POST v2/project/special-price-room), or those of
 * one house (POST v2/project/special-price-house), page by page, as list rows.
 */
public class SpecialHousePresenter implements IBasePresenter {

    private final ISpecialHouseView mView;
    private final HouseFindModel mModel = new HouseFindModel();

    public SpecialHousePresenter(ISpecialHouseView view) {
        mView = view;
    }

    public void specialPriceRoom(final int page) {
        mModel.specialPriceRoom(page, new ICallback<ResponseBean<SpecialPriceHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialPriceHouseRes> response) {
                List<SpecialHouseAdapter.Row> rows = new ArrayList<>();
                SpecialPriceHouseRes data = response.data;
                // A missing body or list yields an empty row list rather than an error, so the
                // view still gets a success call.
                if (data != null && data.list != null) {
                    for (SpecialPriceHouseRes.SpecialPriceInfo info : data.list) {
                        rows.add(new SpecialHouseAdapter.Row(info.project_id, info.project_name, info.index_img, info.house_num,
                                info.acreage, info.price, info.special_price, info.start_datetime, info.end_datetime));
                    }
                }
                // This response has no summary, so null is passed. More pages are flagged only
                // when has_more is exactly 1; for example, 0 or a null body both give false.
                mView.specialHouseSuccess(page, null, rows, data != null && data.has_more == 1);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.specialHouseFail(errMsg);
            }
        });
    }

    public void specialPriceHouse(String projectId, String projectName, final int page) {
        mModel.specialPriceHouse(projectId, page, new ICallback<ResponseBean<SpecialHouseRes>>() {
            @Override
            public void onCompleted(ResponseBean<SpecialHouseRes> response) {
                List<SpecialHouseAdapter.Row> rows = new ArrayList<>();
                SpecialHouseRes data = response.data;
                if (data != null && data.list != null) {
                    for (EastateRes.SpecialHouseList info : data.list) {
                        // Entries in this response carry no name or image, so the name comes from
                        // the caller and the image is null.
                        rows.add(new SpecialHouseAdapter.Row(info.project_id, projectName, null, info.house_num,
                                info.acreage, info.price, info.special_price, info.start_datetime, info.end_datetime));
                    }
                }
                // The summary comes from the body when there is one; a null body gives a null
                // summary, no rows and no more pages.
                mView.specialHouseSuccess(page, data == null ? null : data.summarize, rows, data != null && data.has_more == 1);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.specialHouseFail(errMsg);
            }
        });
    }
}
