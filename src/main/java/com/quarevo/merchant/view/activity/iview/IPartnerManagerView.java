package com.quarevo.merchant.view.activity.iview;

import com.quarevo.merchant.bean.UserPartnerVo;

import java.util.List;

/**
 * Receives the merchant's partners for the manager list.
 */
public interface IPartnerManagerView {
    void onGetMerchantPartnerSuccess(List<UserPartnerVo> body);
}
