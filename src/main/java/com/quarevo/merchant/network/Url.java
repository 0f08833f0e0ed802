/*
 * Holds every server address the app calls as string constants, built by concatenation from one
 * host root so that changing IP moves all of them. Most endpoints sit under COMMON, a few use
 * other prefixes off IP, and the partner pages live on a separate shop host.
 */
package com.quarevo.merchant.network;

public class Url {
    /**
     * The host root ends in a slash, so each path appended below starts without one.
     */
    public static final String IP = "https://api.service.example/";
    /**
     * Prefix for merchant endpoints; for example, REGISTER resolves to IP +
     * "shop-api/shop/api/commons/reg".
     */
    public static final String COMMON = IP + "shop-api/shop/";
    /**
     * Ends with "type=", so the caller appends the agreement type value to get a complete page
     * address.
     */
    public static final String H_AGREEMENT = IP + "content.html?type=";
    /**
     * Full partner page address ending in "id=", to which the caller appends the id. IP_SHOP +
     * PARTNER_INDEX gives exactly this same string.
     */
    public static final String H_PARTNER_INDEX = "https://shop.service.example#/pages/laxin/index?id=";
    /**
     * Fragment-only form of the partner page, meant to be joined to a host such as IP_SHOP.
     */
    public static final String PARTNER_INDEX = "#/pages/laxin/index?id=";
    /**
     * Has no trailing slash, so the leading "#" of PARTNER_INDEX attaches directly to the host.
     */
    public static final String IP_SHOP = "https://shop.service.example";

    /**
     * Account endpoints under api/commons: registration, two login modes, sending a verification
     * code and changing the password.
     */
    public static final String REGISTER = COMMON + "api/commons/reg";//商户注册
    public static final String PASSWORD_LOGIN = COMMON + "api/commons/login";//商户账号密码登录
    public static final String VERIFY_CODE_LOGIN = COMMON + "api/commons/loginByCode";//商户验证码登录
    public static final String VERIFY_CODE_SEND = COMMON + "api/commons/sendMsgCode";//发送验证码
    public static final String UPDATE_PASSWORD = COMMON + "api/commons/updatePassword";//修改密码

    /**
     * Built from IP rather than COMMON, so it goes to a different service path from the merchant
     * endpoints around it.
     */
    public static final String VERIFY_STATUS = IP + "manager-admin/manager/admin/commons/getPushOnOff";//验证审核状态
    public static final String MERCHANT_VERIFY = COMMON + "api/shop/authentication";//商户认证
    public static final String MERCHANT_INFO = COMMON + "api/shop/info";//商户信息
    public static final String MERCHANT_SERVICE_AREA = COMMON + "api/shop/areaList";//获取商家区域以及是否拥有区域
    public static final String SAVE_MERCHANT_TYPE = COMMON + "api/shop/setIdentity";//选择类型
    public static final String SHOP_UPDATE = COMMON + "api/shop/update";//更新商户信息
    public static final String LOGIN_PASSWORD = COMMON + "api/shop/setPassword";//更新商户密码
    /**
     * According to its comment, this one endpoint serves both adding and editing an address.
     */
    public static final String ADD_ADDRESS = COMMON + "api/shop/saveShopAddress";//添加地址信息（新增和编辑）
    public static final String PASSED_ADDRESS = COMMON + "api/shop/address";//获取已通过地址列表
    /**
     * Three separate delete endpoints follow, chosen by the address's state: not yet submitted,
     * pending or approved, or the last address of a city.
     */
    public static final String DELETE_ADDRESS = COMMON + "api/shop/removeShopAddress";//删除未提交的地址
    public static final String DELETE_ADDRESS_PRE = COMMON + "api/shop/removeShopAddressAprv";//删除待审核或通过地址
    public static final String DELETE_CITY_ADDRESS = COMMON + "api/shop/removeShopAddressById";//最后一个地址删除，整个城市取消
    public static final String JOIN_SERVICE = COMMON + "api/services/join";//加入服务
    public static final String SYSTEM_DICT = COMMON + "api/commons/getDict";//系统字典
    public static final String DESTROY_ACCOUNT = COMMON + "api/shop/delete";//销毁帐号
    public static final String MERCHANT_TYPE = COMMON + "api/shop/shopTypes";//商家类型

    public static final String MERCHANT_SERVICE = COMMON + "api/services/page";//我的服务
    public static final String SORT_SERVICE = COMMON + "api/services/sort2";//排序服务
    public static final String SERVICE_DOWN_UP = COMMON + "api/services/upOrDownAlliance";//上下架服务联盟
    public static final String SERVICE_DETAIL = COMMON + "api/services/info";//服务详情

    public static final String TECH_DETAIL = COMMON + "api/workUser/info";//技师详情
    public static final String MERCHANT_TECH = COMMON + "api/workUser/page";//技师列表
    public static final String UPDATE_TECH = COMMON + "api/workUser/update";//技师编辑
    /**
     * TECH_DELETE and UPDATE_TECH_STATUS resolve to the same URL, so both go through the
     * technician status endpoint.
     */
    public static final String TECH_DELETE = COMMON + "api/workUser/status";//删除技师
    public static final String UPDATE_TECH_STATUS = COMMON + "api/workUser/status";//停业技师
    public static final String TECH_ORDER = COMMON + "api/workUser/workUserOrderList";//技师订单
    public static final String STAFF_COUNT = COMMON + "api/workUser/workSum";//员工统计
    public static final String TECH_INCOME = COMMON + "api/workUser/workUserOrderData";//技师收入

    /**
     * Order endpoints. ACCEPT_ORDER and REJECT_ORDER change an order's state, and REJECT_REASON
     * supplies the rejection reasons.
     */
    public static final String ORDER_LIST = COMMON + "api/shopOrder/page";//订单列表
    public static final String ORDER_DETAIL = COMMON + "api/shopOrder/info";//订单详情
    public static final String ORDER_TECH_LIST = COMMON + "api/shopOrder/getWorkListByOrder";//订单指派技师列表
    public static final String ACCEPT_ORDER = COMMON + "api/shopOrder/accept";//接收订单
    public static final String REJECT_REASON = COMMON + "api/shopOrder/cancelComment";//订单驳回理由
    public static final String REJECT_ORDER = COMMON + "api/shopOrder/cancel";//拒绝订单
    public static final String BIND_PRINT_DEVICE = COMMON + "api/shopOrder/bindPrinter";//绑定设备
    public static final String PRINT_ORDER = COMMON + "api/shopOrder/print";//手动打印
    public static final String SHOP_ACCOUNT_PAGE = COMMON + "api/shopAccount/page";//账户收益列表
    public static final String SHOP_ACCOUNT_ENSURE = COMMON + "api/shopAccount/ensure";//确认收款并绑定支付宝

    public static final String MERCHANT_COMMENT = COMMON + "api/comment/page";//评论列表
    public static final String COMMENT_DETAIL = COMMON + "api/comment/info";//评论详情
    public static final String COMMENT_SUM = COMMON + "api/comment/sum";//评论统计
    public static final String COMMENT_REPLY = COMMON + "api/comment/comment";//回复评论
    public static final String SUPPORT_COMMENT = COMMON + "api/comment/like";//点赞评论
    public static final String BIND_WECHAT = COMMON + "api/commons/bindWecatInfo";//绑定微信
    public static final String BIND_ALI_ACCOUNT = COMMON + "api/shopAccount/setAliAccount";//绑定支付宝
    /**
     * According to its comment, this fetches upload credentials rather than receiving the file
     * itself.
     */
    public static final String FILE_UPLOAD = COMMON + "api/aliSts/upload";//获取上传文件sts

    public static final String MERCHANT_PARTNER = COMMON + "api/userPartner/partnerList";//商户好友列表
    public static final String ADD_PARTNER = COMMON + "api/userPartner/add";//增加好友商户
    public static final String DISBAND_PARTNER = COMMON + "api/userPartner/delete";//删除好友商户
    public static final String SEARCH_PARTNER = COMMON + "api/userPartner/search";//搜索好友商户

    /**
     * Version check and version submit sit under the user service path off IP, not under COMMON.
     */
    public static final String CHECK_UPDATE = IP + "user-api/user/api/common/getNewApp";//版本更新
    public static final String SUBMIT_VERSION = IP + "user-api/user/api/common/saveAppVersion";//提交版本信息
}
