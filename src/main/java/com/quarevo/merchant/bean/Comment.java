/*
 * Read-only holder for one comment: the author's avatar and name, the text and date, the service
 * it concerns, a score, tags and an image, plus reply and like counts and a liked flag.
 */
package com.quarevo.merchant.bean;

/**
 * A customer's comment on an order, or a reply to one.
 */
public class Comment {
    private long id;
    private String avatar;
    private String displayName;
    private String content;
    private String createDate;
    private String serviceName;
    /**
     * The score is a float, so fractional ratings such as 4.5 can be held.
     */
    private float score;
    /**
     * Tags come as one string, not a list, so splitting them is left to whoever displays them.
     */
    private String tags;
    private String imageUrl;
    private int commentCount;
    private int likeCount;
    private boolean like;

    public long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getServiceName() {
        return serviceName;
    }

    public float getScore() {
        return score;
    }

    public String getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLike() {
        return like;
    }
}
