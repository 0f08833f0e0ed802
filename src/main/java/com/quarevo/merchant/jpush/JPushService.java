/*
 * Empty subclass that lets the JPush SDK's common service run under this app.
 */
package com.quarevo.merchant.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
