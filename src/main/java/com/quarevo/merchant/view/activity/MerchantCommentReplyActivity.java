/*
 * Shows one comment, loaded by id through selectCommentDetail into a single-item
 * MerchantCommentAdapter. Its replies are paged through selectCommentReply into a
 * CommentReplyAdapter, and loadData sends both requests together. Sending calls replyComment. On
 * success the new reply goes on top and the detail is fetched again. Tapping a comment image opens
 * a preview of all that comment's images, starting at the tapped one.
 */
package com.quarevo.merchant.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.interces.ViewSingleClickListener;
import com.evdavio.baselibrary.utils.StringUtils;
import com.evdavio.baselibrary.view.activity.ImagePreviewActivity;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.bean.Comment;
import com.quarevo.merchant.databinding.MerchantCommentReplyActivityBinding;
import com.quarevo.merchant.view.activity.iview.IMerchantCommentReplyView;
import com.quarevo.merchant.view.adapter.CommentReplyAdapter;
import com.quarevo.merchant.view.adapter.MerchantCommentAdapter;
import com.quarevo.merchant.view.presenter.MerchantCommentReplyPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One customer comment, as in the comment list, with its replies below and a box to reply.
 */
public class MerchantCommentReplyActivity extends BaseActivity<MerchantCommentReplyActivityBinding, MerchantCommentReplyPresenter> implements IMerchantCommentReplyView {

    private static final String EXTRA_COMMENT_ID = "extra_comment_id";

    /**
     * This is read from the intent. 0 is the extra's default and means no id was passed, which
     * closes the screen.
     */
    private long commentId;
    /**
     * Holds the reply page last requested. The load-more listener raises it before asking, and
     * page 1 makes the handler replace the list rather than extend it.
     */
    private int page = 1;
    private final int pageSize = 10;
    private MerchantCommentAdapter commentAdapter;
    private CommentReplyAdapter replyAdapter;

    public static void goIntent(Activity activity, long commentId) {
        Intent intent = new Intent(activity, MerchantCommentReplyActivity.class);
        intent.putExtra(EXTRA_COMMENT_ID, commentId);
        activity.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        commentId = getIntent().getLongExtra(EXTRA_COMMENT_ID, 0);
        // Returns false right after finish instead of deferring to the base result, so the screen
        // does not go on without an id.
        if (commentId == 0) {
            showToast("未传递参数");
            finish();
            return false;
        }
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(getTitle())
                .builder();
    }

    @Override
    public MerchantCommentReplyPresenter getPresenter() {
        return new MerchantCommentReplyPresenter(this);
    }

    @Override
    public void initView() {
        binding.commentRv.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new MerchantCommentAdapter();
        commentAdapter.setOnCommentImageClickListener((position, imagePosition) -> {
            // The comment keeps its image URLs in one comma-separated string. It is split into a
            // list, so "a.jpg,b.jpg" gives two entries, and imagePosition picks the one shown
            // first.
            ArrayList<String> images = new ArrayList<>(StringUtils.split(commentAdapter.getItem(position).getImageUrl(), ","));
            ImagePreviewActivity.goIntent(mActivity, ImagePreviewActivity.PHOTO_TYPE_STRING, images, imagePosition);
        });
        binding.commentRv.setAdapter(commentAdapter);

        binding.replyRv.setLayoutManager(new LinearLayoutManager(this));
        replyAdapter = new CommentReplyAdapter();
        replyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is raised before the request, so by the time the response arrives it already
            // names the page that came back.
            page++;
            mPresenter.selectCommentReply(commentId, page, pageSize);
        });
        binding.replyRv.setAdapter(replyAdapter);

        binding.send.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String content = binding.etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    // The input's hint doubles as the message for empty input.
                    showToast(binding.etContent.getHint().toString());
                    return;
                }
                mPresenter.replyComment(commentId, content);
            }
        });
    }

    @Override
    public void loadData() {
        mPresenter.selectCommentDetail(commentId);
        mPresenter.selectCommentReply(commentId, page, pageSize);
    }

    @Override
    public void onGetCommentDetailSuccess(Comment body) {
        // A null detail means there is no comment to show, so the screen closes.
        if (body == null) {
            showToast("评价不存在");
            finish();
            return;
        }
        commentAdapter.setList(Collections.singletonList(body));
    }

    @Override
    public void onReplyCommentSuccess(Comment body) {
        binding.etContent.setText("");
        showToast("回复成功");
        // Replies come newest first, so the new one goes on top; the comment's reply count is
        // read again.
        replyAdapter.addData(0, body);
        binding.replyRv.scrollToPosition(0);
        mPresenter.selectCommentDetail(commentId);
    }

    @Override
    public void onGetCommentReplySuccess(List<Comment> body) {
        // Page 1 clears the current replies, so a first load replaces them instead of appending.
        if (page == 1) {
            replyAdapter.getData().clear();
        }
        if (body != null) {
            replyAdapter.addData(body);
        }
        // A null or short page ends loading. With pageSize 10, 4 replies end it, while 10 leave it
        // open for another page.
        if (body == null || body.size() < pageSize) {
            replyAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            replyAdapter.getLoadMoreModule().loadMoreComplete();
        }
        replyAdapter.notifyDataSetChanged();
    }
}
