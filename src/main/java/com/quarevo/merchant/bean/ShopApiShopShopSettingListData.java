package com.quarevo.merchant.bean;

import java.util.List;

/**
 * One date of the busy-time settings (yyyy-MM-dd) with its hours; busy when every hour is busy.
 */
public class ShopApiShopShopSettingListData {
    private String date;
    private boolean busy;
    private List<Time> timeList;

    public String getDate() {
        return date;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public List<Time> getTimeList() {
        return timeList;
    }

    /**
     * One hour ("HH:mm"); status 1 busy, 0 free.
     */
    public static class Time {
        private String time;
        private int status;

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
