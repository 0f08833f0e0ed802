/*
 * Binds the comment reply layout: two RecyclerViews, commentRv and replyRv, an EditText for the
 * content and a send TextView, all under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the four ids in order and either returns a
 * binding with every field set or throws naming the first id it could not find.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarevo.merchant.R;

/**
 * Binding for a comment with its replies and the reply box.
 */
public final class MerchantCommentReplyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final RecyclerView replyRv;

  /**
   * Only the view is bound. The binding holds no listeners, so reading the text and clearing it
   * after sending is left to callers.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView send;

  private MerchantCommentReplyActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView commentRv, @NonNull RecyclerView replyRv, @NonNull EditText etContent, @NonNull TextView send) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.replyRv = replyRv;
    this.etContent = etContent;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantCommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantCommentReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not used here but applied below, so the root passed to bind is the
    // inflated view even when it ends up attached.
    View root = inflater.inflate(R.layout.merchant_comment_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantCommentReplyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.replyRv;
      RecyclerView replyRv = ViewBindings.findChildViewById(rootView, id);
      if (replyRv == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // send is checked last. If both etContent and send are missing, only etContent appears in
      // the exception.
      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new MerchantCommentReplyActivityBinding((LinearLayout) rootView, commentRv, replyRv, etContent, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
