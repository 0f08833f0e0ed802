/*
 * Pages through platform notices in a list. loadData requests the first page. After that, the
 * adapter's load-more module asks for pageNum each time the end is reached. onGetNoticeSuccess
 * appends each page and moves the counter on.
 */
package com.quarevo.merchant.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.databinding.RecyclerViewPageBinding;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.ShopApiNoticePageData;
import com.quarevo.merchant.view.activity.iview.IBusinessAnnounceListView;
import com.quarevo.merchant.view.adapter.BusinessAnnounceAdapter;
import com.quarevo.merchant.view.presenter.BusinessAnnounceListPresenter;

import java.util.List;

/**
 * The platform's notices, a page at a time; scrolling to the end loads the next page.
 */
public class BusinessAnnounceListActivity extends BaseActivity<RecyclerViewPageBinding, BusinessAnnounceListPresenter>
        implements IBusinessAnnounceListView {
    private static final int PAGE_SIZE = 10;
    private BusinessAnnounceAdapter mAdapter;
    /**
     * Holds the next page to request, starting at 1. It moves on only after a non-null page
     * arrives, so a failed load asks for the same page again.
     */
    private int pageNum = 1;

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public BusinessAnnounceListPresenter getPresenter() {
        return new BusinessAnnounceListPresenter(this);
    }

    @Override
    public void initView() {
        mAdapter = new BusinessAnnounceAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> mPresenter.selectNotice(pageNum, PAGE_SIZE));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        showDialog();
        mPresenter.selectNotice(pageNum, PAGE_SIZE);
    }

    @Override
    public void onGetNoticeSuccess(List<ShopApiNoticePageData> body) {
        // A null body counts as a failed load. The load-more module shows failure and pageNum
        // stays as it is.
        if (body == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        mAdapter.addData(body);
        pageNum++;
        // A short page means there is no more data. With PAGE_SIZE 10, a page of 7 ends loading,
        // while a full page of 10 leaves it open for another request.
        if (body.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
