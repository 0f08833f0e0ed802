/*
 * Holder for one order record with getters only and no setters or constructor, so its values are
 * filled field by field from outside; Serializable lets it be put into an Intent or Bundle.
 */
package com.evdavio.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One work record of an order: type 1 the technician started, 2 finished.
 */
public class WorkOrderRecord implements Serializable {
    private int type;
    private String createDate;
    private String workAvatar;
    private String workName;
    private String remark;
    /**
     * Stays null when the data leaves it out; ListUtils.isListNotEmpty covers both null and empty.
     */
    private List<String> imageList;

    public int getType() {
        return type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getWorkAvatar() {
        return workAvatar;
    }

    public String getWorkName() {
        return workName;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
