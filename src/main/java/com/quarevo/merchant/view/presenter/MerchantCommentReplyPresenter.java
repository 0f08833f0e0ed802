/*
 * Drives MerchantCommentReplyActivity by loading one comment, loading its replies page by page,
 * and posting the shop's reply. Replies are read with the general comment query, keyed by
 * parentId. A new reply is posted with parentId set to the commented id. Results and server error
 * messages go back to the activity, and only posting shows a dialog.
 */
package com.quarevo.merchant.view.presenter;

import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.bean.BaseData;
import com.quarevo.merchant.bean.Comment;
import com.quarevo.merchant.network.ResponseCallback;
import com.quarevo.merchant.view.activity.MerchantCommentReplyActivity;
import com.quarevo.merchant.view.model.CommentModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a comment and its replies, and sends the shop's reply.
 */
public class MerchantCommentReplyPresenter extends BasePresenter {
    private final MerchantCommentReplyActivity mView;
    private final CommentModel mCommentModel = new CommentModel();

    public MerchantCommentReplyPresenter(MerchantCommentReplyActivity mView) {
        this.mView = mView;
    }

    public void selectCommentDetail(long commentId) {
        Map<String, String> params = new HashMap<>();
        // The comment is looked up by its own id. The reply calls below send the same value as
        // parentId instead.
        params.put("id", String.valueOf(commentId));
        mCommentModel.selectCommentDetail(params, new ResponseCallback<BaseData<Comment>>() {
            @Override
            public void onResponse(BaseData<Comment> body) {
                if (body.isSuccess()) {
                    mView.onGetCommentDetailSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    /**
     * The replies of a comment are the comments whose parent it is, one page at a time.
     */
    public void selectCommentReply(long commentId, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        // For example, commentId 42 with page 2 and pageSize 10 asks for replies 11 to 20 of
        // comment 42.
        params.put("parentId", String.valueOf(commentId));
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        mCommentModel.selectComment(params, new ResponseCallback<BaseData<List<Comment>>>() {
            @Override
            public void onResponse(BaseData<List<Comment>> body) {
                if (body.isSuccess()) {
                    mView.onGetCommentReplySuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }

    public void replyComment(long commentId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", String.valueOf(commentId));
        // appParams puts values into the URL as they are, so the text is encoded here.
        try {
            // For example, the text "a b&c" is sent as a+b%26c.
            params.put("content", URLEncoder.encode(content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not reached in practice. If it were,
            // the reply would be dropped with no message.
            return;
        }
        mCommentModel.commentReply(params, new ResponseCallback<BaseData<Comment>>() {
            @Override
            public void start() {
                super.start();
                mView.showDialog();
            }

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onResponse(BaseData<Comment> body) {
                if (body.isSuccess()) {
                    // The activity receives the saved reply as the server returns it.
                    mView.onReplyCommentSuccess(body.getData());
                } else {
                    mView.showToast(body.getMessage());
                }
            }
        });
    }
}
