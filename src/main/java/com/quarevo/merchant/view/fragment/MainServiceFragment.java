/*
 * Shows categories in a horizontal list above the services of the chosen category. A category tap,
 * or an on/off change reported back, reloads the services through refresh. When no category is
 * chosen, refresh sends category id 0. After a drag ends, the ids of all listed services go to the
 * presenter in their new order.
 */
package com.quarevo.merchant.view.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.evdavio.baselibrary.base.BaseFragment;
import com.quarevo.merchant.R;
import com.quarevo.merchant.bean.MerchantService;
import com.quarevo.merchant.bean.ShopApiShopServiceTypesData;
import com.quarevo.merchant.databinding.MainServiceFragmentBinding;
import com.quarevo.merchant.view.adapter.Service1Adapter;
import com.quarevo.merchant.view.adapter.ServiceTagAdapter;
import com.quarevo.merchant.view.fragment.iview.IMainService1View;
import com.quarevo.merchant.view.presenter.MainServicePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The service tab of MainActivity: the shop's services by category, put on or off the shelf, and
 * ordered by a long-press drag.
 */
public class MainServiceFragment extends BaseFragment<MainServiceFragmentBinding, MainServicePresenter>
        implements IMainService1View {

    private ServiceTagAdapter tagAdapter;
    private Service1Adapter serviceAdapter;

    @Override
    public void initView() {
        binding.tagRv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        tagAdapter = new ServiceTagAdapter();
        // Tapping the chosen category again shows all services.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is set before refresh, because refresh reads it to pick the category
            // id.
            tagAdapter.setSelectedIndex(tagAdapter.getSelectedIndex() == position ? -1 : position);
            refresh();
        });
        binding.tagRv.setAdapter(tagAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        serviceAdapter = new Service1Adapter();
        serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MerchantService service = serviceAdapter.getData().get(position);
            if (view.getId() == R.id.ll_make_on) {
                // Sends the opposite status: 1 is treated as on the shelf and becomes 0, and any
                // other value becomes 1.
                mPresenter.upOrDown(service.getId(), service.getStatus() == 1 ? 0 : 1);
            }
        });
        serviceAdapter.getDraggableModule().setDragEnabled(true);
        serviceAdapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // The ids are read from the adapter's data after the drag, in list order, so only
                // the services currently listed are sent.
                List<Integer> ids = new ArrayList<>();
                for (MerchantService service : serviceAdapter.getData()) {
                    ids.add(service.getId());
                }
                mPresenter.sortService(ids);
            }
        });
        binding.recyclerView.setAdapter(serviceAdapter);
    }

    @Override
    public MainServicePresenter getPresenter() {
        return new MainServicePresenter(this);
    }

    @Override
    public void loadData() {
        mPresenter.selectServiceTypes();
        // Services are requested straight away with no category chosen, without waiting for the
        // categories to arrive.
        refresh();
    }

    /**
     * Reloads the services of the chosen category, or all of them.
     */
    public void refresh() {
        int index = tagAdapter.getSelectedIndex();
        // Index -1 becomes category id 0; otherwise the chosen category's id is sent.
        mPresenter.selectService(index < 0 ? 0 : tagAdapter.getData().get(index).getId());
    }

    public void onGetServiceTypesSuccess(List<ShopApiShopServiceTypesData> result) {
        // Old categories are dropped before new ones are added; the selected index is left as it
        // was.
        tagAdapter.clearData();
        if (result != null) {
            tagAdapter.addData(result);
        }
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetServiceSuccess(List<MerchantService> result) {
        serviceAdapter.setList(result);
        // The empty view is inflated once and kept; hasEmptyView stops a second inflation on later
        // empty replies.
        if (serviceAdapter.getData().isEmpty() && !serviceAdapter.hasEmptyView()) {
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, binding.recyclerView, false);
            serviceAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onShopApiServicesUpOrDownAllianceEvent(int status) {
        showToast(status == 1 ? "上架成功" : "下架成功");
        // Reloads so the changed service shows its new status from the server.
        refresh();
    }
}
