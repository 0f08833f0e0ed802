package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.Comment;

import java.util.List;

/**
 * Covers comment detail, the posted reply and the reply list.
 */
public interface IMerchantCommentReplyView {

    void onGetCommentDetailSuccess(Comment body);

    void onReplyCommentSuccess(Comment body);

    void onGetCommentReplySuccess(List<Comment> body);
}
