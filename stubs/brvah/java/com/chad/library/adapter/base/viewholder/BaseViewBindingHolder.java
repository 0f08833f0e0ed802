// Stand-in for BRVAH's BaseViewBindingHolder (com.chad.library.adapter.base.viewholder): a BaseViewHolder that also carries the row's ViewBinding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The adapter creates it from the row view; the binding is set afterwards, usually in
 * onItemViewHolderCreated with XxxBinding.bind(itemView).
 */
public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {
    public VB binding;

    public BaseViewBindingHolder(@NonNull View view) {
        super(view);
    }

    public void setViewBinding(VB binding) {
        this.binding = binding;
    }
}
