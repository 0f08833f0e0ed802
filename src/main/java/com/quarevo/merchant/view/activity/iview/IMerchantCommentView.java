package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.Comment;
import com.quarevo.merchant.bean.CommentSum;

import java.util.List;

/**
 * Covers the comment summary, the comment list and supporting a comment.
 */
public interface IMerchantCommentView {

    void onGetCommentSumSuccess(CommentSum body);

    void onGetCommentSuccess(List<Comment> body);

    /**
     * Receives the list position of the comment that was supported.
     */
    void onSupportCommentSuccess(int position);
}
