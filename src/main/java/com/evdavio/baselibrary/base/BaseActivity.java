package com.evdavio.baselibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdavio.baselibrary.interces.TypeCallback;
import com.evdavio.baselibrary.utils.AppManager;
import com.evdavio.baselibrary.utils.ToastUtils;
import com.evdavio.baselibrary.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * Base screen: inflates the binding named by the first type argument, then runs getIntentData,
 * initTitle, initView and loadData in that order. A screen that returns false from getIntentData
 * is finished.
 */
public class BaseActivity<VB extends ViewBinding, P> extends AppCompatActivity {
    public VB binding;
    public P mPresenter;
    public Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        if (!getIntentData()) {
            if (!isFinishing()) finish();
            return;
        }
        binding = BaseBindings.inflate(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        mPresenter = getPresenter();
        initTitle();
        initView();
        loadData();
    }

    public boolean getIntentData() {
        return true;
    }

    public P getPresenter() {
        return null;
    }

    public void initTitle() {
    }

    public void initView() {
    }

    public void loadData() {
    }

    public void showDialog() {
        LoadingDialog.build(this);
    }

    public void dismiss() {
        LoadingDialog.dismiss();
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Asks the given screen for the permissions, explaining them with title and desc first.
     * The callback gets true only when all are granted.
     */
    public void getPermission(Activity activity, String[] perms, String title, String desc, TypeCallback<Boolean> callback) {
        BaseSupport.askPermissions(activity, perms, title, desc, callback,
                code -> ActivityCompat.requestPermissions(activity, perms, code));
    }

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
        BaseSupport.showEmptyView(this, adapter, imgRes, text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * Finds the ViewBinding class among a screen's type arguments and calls its inflate.
     */
    static class BaseBindings {
        @SuppressWarnings("unchecked")
        static <VB> VB inflate(Class<?> cls, LayoutInflater inflater) {
            while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
                cls = cls.getSuperclass();
            }
            Class<?> type = (Class<?>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                return (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inflate " + type, e);
            }
        }
    }
}
