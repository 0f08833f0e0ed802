/*
 * Loads salespeople for MainStaffFragment page by page, and loads their total count. selectStaff
 * reads the page values from the caller's map, sends that same map, and writes the rows straight
 * into the fragment's salerAdapter. selectStaffCount writes the total into the fragment's binding.
 * The fragment owns the adapter and the map, and this presenter only fills them.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.Tech;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.fragment.MainStaffFragment;
import com.quarevo.merchant.view.model.StaffModel;

import java.util.List;
import java.util.Map;

/**
 * Loads the shop's salespeople page by page, and their number, for the staff tab.
 */
public class MainStaffPresenter extends BasePresenter {
    private final MainStaffFragment mView;
    private final StaffModel staffModel = new StaffModel();

    public MainStaffPresenter(MainStaffFragment mView) {
        this.mView = mView;
    }

    public void selectStaff(Map<String, String> map) {
        // The map must hold pageNum and pageSize as integer strings. A missing or non-numeric
        // value makes parseInt throw before any request is made.
        final int pageNum = Integer.parseInt(map.get("pageNum"));
        final int pageSize = Integer.parseInt(map.get("pageSize"));
        staffModel.selectMerchantStaff(map, new ResponseCallback<BaseData<List<Tech>>>() {
            @Override
            public void onResponse(BaseData<List<Tech>> body) {
                if (!body.isSuccess()) {
                    mView.showToast(body.getMessage());
                    return;
                }
                // Page 1 replaces the rows, later pages add to them; a short page ends paging.
                if (pageNum == 1) {
                    mView.salerAdapter.getData().clear();
                }
                // A null list counts as 0 rows, so it also ends paging. With pageSize 20, 20 rows
                // keep load-more on, while 0 or 7 rows end it.
                int rows = body.getData() == null ? 0 : body.getData().size();
                if (rows > 0) {
                    mView.salerAdapter.addData(body.getData());
                }
                mView.salerAdapter.getLoadMoreModule().loadMoreComplete();
                if (rows < pageSize) {
                    mView.salerAdapter.getLoadMoreModule().loadMoreEnd();
                }
                mView.showEmptyView(mView.salerAdapter, R.mipmap.ic_empty, "暂无销售", null, null, null);
                mView.salerAdapter.notifyDataSetChanged();
            }
        });
    }

    public void selectStaffCount() {
        staffModel.selectStaffCount(new ResponseCallback<BaseData<Integer>>() {
            @Override
            public void onResponse(BaseData<Integer> body) {
                // Without a count the label keeps its previous text.
                if (body.isSuccess() && body.getData() != null) {
                    mView.binding.staffCount.setText("我的销售（" + body.getData() + "人）");
                }
            }
        });
    }
}
