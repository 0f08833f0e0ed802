/*
 * Base for fragments whose layout is a ViewBinding found by reflection from the first type
 * argument. onCreateView inflates the binding and records the host activity; onViewCreated then
 * runs getIntentData, getPresenter, initView and loadData, so subclasses can use binding from
 * initView on. Permission requests and the list empty view go through BaseSupport, which
 * BaseActivity shares, and any EventBus registration is dropped in onDestroy.
 */
package com.evdavio.baselibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdavio.baselibrary.interces.TypeCallback;
import com.evdavio.baselibrary.utils.ToastUtils;
import com.evdavio.baselibrary.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * Base tab or page: inflates the binding named by the first type argument, then runs
 * getIntentData, initView and loadData once the view exists.
 */
public class BaseFragment<VB extends ViewBinding, P> extends Fragment {
    public VB binding;
    public P mPresenter;
    public Activity mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mActivity is set only here, so showDialog, showToast and showEmptyView need the view to
        // have been created first.
        mActivity = requireActivity();
        Class<?> cls = getClass();
        // Climbs past subclasses that add no type arguments; for a class extending HomeFragment,
        // which extends BaseFragment<FragmentHomeBinding, HomePresenter>, the loop stops at
        // HomeFragment and index 0 gives FragmentHomeBinding, which must be a concrete class or
        // the cast below throws.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        Class<?> type = (Class<?>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // The three-argument inflate is called with attachToParent false because the fragment
            // manager adds the returned root to the container itself.
            binding = (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + type, e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On false the presenter stays null and initView and loadData are skipped, but the
        // fragment stays in place.
        if (!getIntentData()) return;
        mPresenter = getPresenter();
        initView();
        loadData();
    }

    public boolean getIntentData() {
        return true;
    }

    public P getPresenter() {
        return null;
    }

    public void initView() {
    }

    public void loadData() {
    }

    public void showDialog() {
        LoadingDialog.build(mActivity);
    }

    public void dismiss() {
        LoadingDialog.dismiss();
    }

    public void showToast(String message) {
        ToastUtils.showToast(mActivity, message);
    }

    /**
     * Asks through the given fragment for the permissions, explaining them with title and desc
     * first. The callback gets true only when all are granted.
     */
    @SuppressWarnings("deprecation")
    public void getPermission(Fragment fragment, String[] perms, String title, String desc, TypeCallback<Boolean> callback) {
        // The answer comes back through the given fragment's onRequestPermissionsResult, so that
        // fragment must forward it to BaseSupport as this class does.
        BaseSupport.askPermissions(fragment.requireContext(), perms, title, desc, callback,
                code -> fragment.requestPermissions(perms, code));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseSupport.onPermissionsResult(requestCode, grantResults);
    }

    /**
     * Shows imgRes (0 for none) and text when the adapter has no items; no caller uses the last
     * three (a second line and a button).
     */
    public void showEmptyView(BaseQuickAdapter<?, ?> adapter, int imgRes, String text, String subText,
                              String buttonText, View.OnClickListener onButtonClick) {
        BaseSupport.showEmptyView(mActivity, adapter, imgRes, text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subclasses that registered for events are unregistered here, so the bus keeps no
        // reference to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
