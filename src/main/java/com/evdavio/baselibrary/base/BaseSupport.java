/*
 * Runs runtime permission requests and builds the list empty view for BaseActivity and
 * BaseFragment. askPermissions checks each permission, explains through a dialog, stores the
 * callback under a fresh request code and lets the caller's Requester issue the system request;
 * onPermissionsResult later takes the callback out by that code and answers it.
 */
package com.evdavio.baselibrary.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.interces.TypeCallback;

/**
 * What BaseActivity and BaseFragment share: runtime permission requests and the list empty view.
 */
final class BaseSupport {
    /**
     * Static, so one table serves every screen and fragment in the process.
     */
    private static final SparseArray<TypeCallback<Boolean>> pending = new SparseArray<>();
    private static int nextCode = 1;

    /**
     * Lets each caller issue the system request its own way: ActivityCompat for screens,
     * Fragment.requestPermissions for fragments.
     */
    interface Requester {
        void request(int requestCode);
    }

    /**
     * Answers true at once when every permission is held. Otherwise the title and description
     * are shown first; agreeing starts the system request, declining answers false.
     */
    static void askPermissions(Context context, String[] perms, String title, String desc,
                               TypeCallback<Boolean> callback, Requester requester) {
        boolean granted = true;
        for (String perm : perms) {
            // One denied permission makes granted false; an empty array leaves it true and the
            // callback answers true at once.
            granted &= ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.callback(true);
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(desc).setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callback.callback(false))
                .setPositiveButton("确定", (dialog, which) -> {
                    // The mask keeps codes in 0 to 255: the 255th request gets 255, the 256th gets
                    // 0, the 257th gets 1 again.
                    int code = nextCode++ & 0xff;
                    pending.put(code, callback);
                    requester.request(code);
                }).show();
    }

    static void onPermissionsResult(int requestCode, int[] grantResults) {
        TypeCallback<Boolean> callback = pending.get(requestCode);
        // Codes not issued here are ignored; a found callback is removed before it is answered, so
        // it runs once.
        if (callback == null) return;
        pending.remove(requestCode);
        // An empty results array, as when the request is cancelled, counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        callback.callback(granted);
    }

    /**
     * Gives the adapter an empty view with the image (when not 0) and text.
     */
    static void showEmptyView(Context context, BaseQuickAdapter<?, ?> adapter, int imgRes, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        ImageView image = view.findViewById(R.id.empty_image);
        // With imgRes 0 the image is hidden so it takes no space.
        if (imgRes != 0) image.setImageResource(imgRes);
        else image.setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.empty_text)).setText(text);
        adapter.setEmptyView(view);
    }
}
