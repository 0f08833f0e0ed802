package com.quarevo.merchant.bean;

/**
 * The changes to a technician sent with StaffModel.updateTech.
 */
public class ShopApiWorkUserUpdateData {
}
