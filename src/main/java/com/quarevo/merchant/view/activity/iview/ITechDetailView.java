package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.Tech;

/**
 * Covers technician detail, status change, break, and info update.
 */
public interface ITechDetailView {

    void onGetTechDetailSuccess(Tech body);

    void onChangeTechStatusSuccess();

    void onBreakTechSuccess();

    void onUpdateTechInfoSuccess();
}
