/*
 * Lists the presale licences of one house. Each row shows the licence description and the date as
 * "name：value" pairs. It also shows the buildings joined with "、", prefixed by the project name
 * set through setProjectName.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.EastateRes;

/**
 * 预售许可证: one row per licence, its number, date and the buildings it covers.
 */
public class PresalePremitAdapter extends BaseQuickAdapter<EastateRes.LicenseInfo, BaseViewHolder> {

    /**
     * Set by setProjectName and used only for the building prefix. Rows bound before the call show
     * no prefix, because the method does not refresh them.
     */
    private String mProjectName;
    private String mProjectId;

    public PresalePremitAdapter() {
        super(R.layout.item_detail_presale_premit);
    }

    /**
     * The house the licences belong to.
     */
    public void setProjectName(String projectName, String projectId) {
        mProjectName = projectName;
        mProjectId = projectId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EastateRes.LicenseInfo item) {
        EastateRes.LisenseDescInfo desc = item.getLicenseDesc();
        EastateRes.LisenseDescInfo date = item.getDate();
        helper.setText(R.id.tv_premit_desc, desc == null ? "" : desc.getName() + "：" + desc.getValue());
        helper.setText(R.id.tv_premit_date, date == null ? "" : date.getName() + "：" + date.getValue());
        // For example, buildings ["1号楼", "2号楼"] with project name "A" give "A 1号楼、2号楼". An empty
        // building list leaves the text blank, even when a name is set.
        String buildings = TextUtils.join("、", item.getBuilding());
        helper.setText(R.id.tv_premit_building, TextUtils.isEmpty(buildings) ? ""
                : (mProjectName == null ? "" : mProjectName + " ") + buildings);
    }
}
