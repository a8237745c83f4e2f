/*
 * Central table of constants: cache directory paths under external storage, server endpoint URLs,
 * request parameter names, cache keys and action names, plus a few mutable static fields shared
 * across the app. Static fields are set in declaration order when the class first loads, so each
 * endpoint is fixed by joining BASE_URL as it stands at that moment. Reassigning the non-final
 * BASE_URL later leaves them unchanged. Loading the class also reads two stored settings through
 * SPUtil.
 */
package com.seltador.bears.util;

import android.os.Environment;

import com.seltador.bears.util.storage.SPUtil;

/**
 * @brief 常量
 */
public class CommonAPI {
    /**
     * Evaluated once at class load from the external storage root. Every cache path below is built
     * from it and ends with a slash, so a file name can be appended directly.
     */
    public final static String CACHE_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/liudao/";

    /**
     * Two levels under the cache root: the root, then video/cache/.
     */
    public final static String CAHCE_VIDEO_FILE = CACHE_FILE + "video/cache/";

    public final static String CAHCE_IMAGE_FILE = CACHE_FILE + "image/";

    /**
     * Nests under the image directory, so head images go to the image path followed by head/.
     */
    public final static String CACHE_HEAD_FILE = CAHCE_IMAGE_FILE + "head/";

    /**
     * Same text as BuildConfig.CHANNEL_NAME but a separate literal, so changing one does not
     * change the other.
     */
    public final static String CHANNEL_NAME = "afbpay_android_impay";

    /**
     * Four fixed strings in this order; any code that indexes into the array must stay within 0 to
     * 3.
     */
    public final static String[] TIANQI = {"DuoYun", "Qing", "Yin", "XiaoYun"};

    /**
     * Mutable statics shared by every caller. They start at true, 1 and true and keep the last
     * value written for as long as the process lives.
     */
    public static boolean isJump = true;
    public static int page = 1;
    public static boolean isErr = true;

    /**
     * Same path as CAHCE_IMAGE_FILE; either name reaches the image directory.
     */
    public final static String CACHE_IMAGE_FILE = CACHE_FILE + "image/";

    /**
     * Ends with a slash, so the relative paths below are appended without one. It is not final,
     * yet the final URLs derived from it copy its value at class load.
     */
    public static String BASE_URL = "https://cfg.paysvc.example/";
    /**
     * Reads the stored main_api_url value with BASE_URL as the fallback. The cast assumes the
     * stored value is a String.
     */
    public static String BASE_URL_CONFIG = (String) SPUtil.get("main_api_url", BASE_URL);
    /**
     * These start empty and are non-final, so other code can fill them at runtime; nothing in this
     * class assigns them.
     */
    public static String HELP_URL = "";
    public static String ARTICLE_HOME = "";
    public static String NOTIFY_SERVER = "";
    public static String IMG_URL = "";
    public static String UPLOAD_URL = "";
    /**
     * Read from storage under channel_api_url at class load, falling back to the empty default.
     */
    public static String BaseChannelUrl = (String) SPUtil.get("channel_api_url", "");//渠道配置地址
    /**
     * Plain action names, not URLs, so they are not prefixed with BASE_URL.
     */
    public final static String action_report_attention = "report_attention";
    public final static String action_report_group = "report_group";
    public final static String action_report_friend = "report_friend";
    public final static String action_asset_help = "asset_help";
    public final static String action_app_help = "app_help";
    /**
     * Description keys, also plain text and not joined to any base address.
     */
    public final static String desc_reg_agreement = "reg_agreement";
    public final static String desc_reg_privacy = "reg_privacy";
    public final static String desc_merchant_join = "merchant_join";
    public final static String desc_merchant_rate = "merchant_rate";
    public final static String desc_merchant_agent = "merchant_agent";


    /**
     * Unlike most endpoints, these point at .aspx pages under Apis/, though still rooted at
     * BASE_URL.
     */
    public final static String URL_WxPay = BASE_URL + "Apis/WxPay.aspx";
    public final static String URL_TbPay = BASE_URL + "Apis/TbPay.aspx";
    public final static String URL_Share = BASE_URL + "Apis/Share.aspx";
    /**
     * 配置接口
     **/
    public final static String URL_User_Config = BASE_URL + "api/config/userConfig";
    //邀请码
    public final static String URL_INVITECODE = BASE_URL + "api/account/inputInviteCode";
    /**
     * Each endpoint from here on is BASE_URL plus a relative path. With the default base, this one
     * is the base followed by api/config/menuList.
     */
    public final static String URL_MENULIST = BASE_URL + "api/config/menuList";
    //登录
    public final static String URL_LOGIN = BASE_URL + "api/user/login";
    public final static String URL_LOGIN_REGIN = BASE_URL + "api/user/register";
    //个人
    public final static String URL_User = BASE_URL + "api/user/index";
    /**
     * The user endpoints repeat the api/user/ prefix in each constant, so no shared prefix
     * constant exists; moving them means editing every line.
     */
    public final static String URL_GetUserInfo = BASE_URL + "api/user/getUserInfo";
    public final static String URL_ChangPassword = BASE_URL + "api/user/changePassword";
    public final static String URL_ResetPassword = BASE_URL + "api/user/resetPassword";
    public final static String URL_LogOut = BASE_URL + "api/user/logout";
    public final static String URL_Update_Avatar = BASE_URL + "api/user/uploadAvatar";
    public final static String URL_GetUserQrcode = BASE_URL + "api/user/getUserQrcode";
    public final static String URL_User_Feedback = BASE_URL + "api/config/feedback";
    /**
     * Same path as URL_SENDPHONEVCODE further down. URL_Send_Phone_Code uses api/user/ instead of
     * api_trade/userSecure/.
     */
    public final static String URL_SendPhoneVcode = BASE_URL + "api_trade/userSecure/sendPhoneVcode";


    /**
     * These two settings endpoints use different prefixes: api_trade for friend adding, api_im for
     * group chat.
     */
    public final static String URL_AddRiendsSet = BASE_URL + "api_trade/userSecure/addFriendSet";
    public final static String URL_GroupChatSet = BASE_URL + "api_im/chatset/groupChatSet";

    //跟新版本
    public static String URL_Update_App = BASE_URL + "api/config/updateMsg";
    //注册协议
    public static String URL_Register_Protocol = BASE_URL + "gateway/app/explain/type/userAgreement";
    //隐私条款
    public static String URL_Privacy_Protocol = BASE_URL + "gateway/app/explain/type/privacy";


    public final static int MINIMUM_COMPRESS_SIZE = 10;

    public final static int isEnd = 0;


    /**
     * IM+聊天
     ***/
    public final static String APP_FLAG = "appFlag";    //appFlag字段
    /**
     * Map keys for name, url and path values, separate from the URL constants despite the similar
     * names.
     */
    public final static String My_NAME = "name";
    public final static String MY_URL = "url";
    public final static String MY_PATH = "path";
    /**
     * 设置好友加黑 type:0关闭 type:1开启
     **/
    public final static String SET_FRIEND_TYPE = "type";
    /**
     * Strings, not ints, so comparisons must use equals against "1" and "0".
     */
    public final static String SET_FRIEND_TYPE_OPEN = "1";
    public final static String SET_FRIEND_TYPE_CLOSE = "0";

    //登录
    public final static String REG_TYPE = "reg_type";
    /**
     * 接口请求参数name
     **/
    public final static String KEY_ACCESS_TOKEN = "token";

    /**
     * Parameter names as the requests spell them; the password travels as passwd.
     */
    public final static String PARAM_USER_USERACCOUNT = "username";          //用户名

    public final static String PARAM_USER_PASSWORD = "passwd";        //密码

    /**
     * The gesture password uses its own parameter name, separate from passwd.
     */
    public final static String PARAM_USER_GESTURES_PASSWORD = "gestures_passwd";        //密码

    /* 检查更新类型*/
    public final static int TYPE_CHECK = 1;

    /* 升级类型*/
    public final static int TYPE_UPDATE = 1;

    //发送短信
    public final static String URL_Send_Phone_Code = BASE_URL + "api/user/sendPhoneVcode";
    /**
     * Cache keys for pay views: viewList for the list, plus buy, sale, match and set entries.
     */
    public final static String CACHE_PAY_TYPE = "viewList";
    public final static String CACHE_PAY_BUY_TYPE = "buy";
    public final static String CACHE_PAY_SALE_TYPE = "sale";
    public final static String CACHE_PAY_MATCH_TYPE = "match";
    public final static String CACHE_PAY_SET_TYPE = "set";

    public final static String CACHE_PAY_RECHARGE_TYPE = "recharge";
    public final static String CACHE_PAY_WITHDRAW_TYPE = "withdraw";
    /**
     * Keys for the cached user object and access token; readers and writers of the cache must use
     * the same keys.
     */
    public final static String CACHE_USER = "cacheUser";
    public final static String CACHE_ACCTOKEN = "accesstoken";
    /**
     * IM 接口
     ***/
    public final static String URL_IM_GetKey = BASE_URL + "api_im/config/getCryptKey";
    /**
     * These transfer endpoints sit under api_im, while the asset transfer URL_Transfer sits under
     * api_trade/assets/.
     */
    public final static String URL_Transfer_Details = BASE_URL + "api_im/transfer/detail";

    public final static String URL_Transfer_Receive = BASE_URL + "api_im/transfer/receive";
    public final static String URL_Transfer_sendTo = BASE_URL + "api_im/transfer/sendTo";
    public final static String URL_IM_Attention = BASE_URL + "api_im/attention/attentionAct";
    public final static String URL_IM_Official_Attention_list = BASE_URL + "api_im/attention/getOfficialAttentionList";
    public final static String URL_IM_GetAttention = BASE_URL + "api_im/attention/getRelationList";
    /**
     * 客服 service
     */
    public final static String URL_IM_Get_Office_Service = BASE_URL + "api_im/service/getOfficialServiceList";
    /**
     * Service lookups are split into an official list, a single service and its status.
     */
    public final static String URL_IM_GetService = BASE_URL + "api_im/service/getService";
    public final static String URL_IM_GetService_State = BASE_URL + "/api_im/service/getServiceStatus";
    public final static String URL_IM_GetAttentionInfo = BASE_URL + "api_im/attention/getAttentionInfo";
    public final static String URL_IM_SearchAttention = BASE_URL + "/api_im/attention/searchAttention";
    public final static String URL_IM_SearchFriend = BASE_URL + "/api_im/user/searchFriend";
    /**
     * 资产充值
     **/
    public final static String URL_AssetsInfo = BASE_URL + "api_trade/assets/assetsInfo";
    public final static String URL_Transfer = BASE_URL + "api_trade/assets/transfer";
    public final static String URL_RedCoupon_Pick = BASE_URL + "api_im/attention/redCouponPick";
    public final static String URL_Set_Money_Balance = BASE_URL + "api_trade/c2c_merchant/setMoneyBalance";
    public final static String URL_Dashboard = BASE_URL + "api_trade/c2c_merchant/dashboard";
    public final static String URL_GetLevelReport = BASE_URL + "/api_trade/c2c_merchant/getSubordinateReport";
    /***C2C**/
    public final static String URL_LevelConfig = BASE_URL + "api_trade/c2c/levelConfig";

    public final static String URL_Buy = BASE_URL + "api_trade/c2c/buy";
    public final static String URL_Sell = BASE_URL + "api_trade/c2c/sale";
    public final static String URL_GetPayAccount = BASE_URL + "api_trade/account/getPayAccount";
    public final static String URL_GetPayAccountNew = BASE_URL + "api_trade/account/getList";
    /**
     * Customer order lists use api_trade/c2c/. The merchant working list,
     * URL_GetMerchantCurrentOrder, uses api_trade/c2cMerchant/ with the same getWorkingOrderList
     * action.
     */
    public final static String URL_GetOrder = BASE_URL + "api_trade/c2c/getCustomOrderList";
    public final static String URL_GetCurrentOrder = BASE_URL + "api_trade/c2c/getWorkingOrderList";
    public final static String URL_GetMerchantOrder = BASE_URL + "api_trade/c2c/getMerchantOrder";
    public final static String URL_GetMerchantCurrentOrder = BASE_URL + "api_trade/c2cMerchant/getWorkingOrderList";
    public final static String URL_GetOrderDetail = BASE_URL + "api_trade/c2c/getOrderDetail";
    public final static String URL_Remind = BASE_URL + "api_trade/c2c/remind";
    public final static String URL_Appeal = BASE_URL + "api_trade/c2c/appeal";
    public final static String URL_Add_Prove = BASE_URL + "api_trade/c2c/addProve";
    public final static String URL_Get_Appeal_List = BASE_URL + "api_trade/c2c/getProveList";

    public final static String URL_CancelOrder = BASE_URL + "api_trade/c2c/cancelOrder";
    /**
     * Points at c2cMerchant/matchAck. The confirmPay and receivedMoney endpoints below, under
     * c2c/, cover payment and receipt.
     */
    public final static String URL_ConfirmOrder = BASE_URL + "api_trade/c2cMerchant/matchAck";


    public final static String URL_ConfirmOrder_ACK = BASE_URL + "api_trade/c2cMerchant/setWorkManualOnlineAck";
    public final static String URL_Report = BASE_URL + "api_trade/c2c/report";
    public final static String URL_ConfirmPay = BASE_URL + "api_trade/c2c/confirmPay";
    public final static String URL_ConfirmReceivedMoney = BASE_URL + "api_trade/c2c/receivedMoney";

    //商户开关接口
    public final static String URL_MERCHANTSWICH = BASE_URL + "api_trade/c2cMerchant/setWorkSwitch";
    /**
     * The work switch has three calls, all under c2cMerchant: set (URL_MERCHANTSWICH), this
     * heartbeat ack, and get.
     */
    public final static String URL_MERCHANTSWICH_ACK = BASE_URL + "api_trade/c2cMerchant/setWorkNetOnlineHeartbeat";
    public final static String URL_GET_MERCHANTSWICH = BASE_URL + "api_trade/c2cMerchant/getWorkSwitch";

    //商户修改订单响应
    public final static String URL_UPDATE_ORDER_REMARKS=BASE_URL + "api_trade/c2c/setOrderRemark";


    /**
     * B2B
     **/
    public final static String URL_GetUserCoinBase = BASE_URL + "api_trade/b2b/getUserCoinBase";
    /**
     * The B2B endpoints share api_trade/b2b/, except URL_KLine, which reads from
     * api_trade/assets/.
     */
    public final static String URL_GetCoinList = BASE_URL + "api_trade/b2b/getCoinList";
    public final static String URL_Buy_B = BASE_URL + "api_trade/b2b/buy";
    public final static String URL_Sale_B = BASE_URL + "api_trade/b2b/sale";
    public final static String URL_NowOrder = BASE_URL + "api_trade/b2b/nowOrder";
    public final static String URL_OldOrder = BASE_URL + "api_trade/b2b/oldOrder";
    public final static String URL_DeleteOrder = BASE_URL + "api_trade/b2b/b2bDelOrder";
    public final static String URL_KLine = BASE_URL + "api_trade/assets/kLine";
    /**
     * 账户--支付管理
     **/
    public final static String URL_SetPayAccount = BASE_URL + "api_trade/account/setPayAccount";
    /**
     * Payment-account management. URL_SetPayAccount and URL_UploadQRcode also appear in
     * LIST_URL_UPLOAD below.
     */
    public final static String URL_DelPayAccount = BASE_URL + "api_trade/account/delPayAccount";
    public final static String URL_SetPayAccountStatus = BASE_URL + "api_trade/account/setPayAccountStatus";
    public final static String URL_UploadQRcode = BASE_URL + "api_trade/account/uploadQRcode";
    /**
     * 资产认证
     **/
    public final static String URL_MobileAuthorize = BASE_URL + "api_trade/userSecure/mobileAuthorize";
    public final static String URL_RemoveMobile = BASE_URL + "api_trade/userSecure/removeMobile";
    public final static String URL_SetTradePasswd = BASE_URL + "api_trade/userSecure/setTradePasswd";
    public final static String URL_GetLevel = BASE_URL + "api_trade/config/getLevel";
    public final static String URL_MerchantAuthorize = BASE_URL + "api_trade/userSecure/merchantAuthorize";
    public final static String URL_GetMerchantAuthorize = BASE_URL + "api_trade/userSecure/getMerchantAuthorize";
    public final static String URL_GetMerchantAuthorize_Update = BASE_URL + "/api_trade/userSecure/merchantUpgrade";


    //资产认证与商户
    public final static String URL_Merchant_leave = BASE_URL + "api_trade/userSecure/merchantLeave";
    public final static String URL_Merchant_Upgrad = BASE_URL + "api_trade/userSecure/merchantUpgrade";
    /**
     * This one and URL_Check_ChangeTradePasswd use api/userSecure/, unlike their neighbours under
     * api_trade/userSecure/.
     */
    public final static String URL_GesturePasswd = BASE_URL + "api/userSecure/setGesturePasswd";
    public final static String URL_RemoveGesturePasswd = BASE_URL + "api_trade/userSecure/removeGesturePasswd";
    public final static String URL_USER_Authorize = BASE_URL + "api_trade/userSecure/userAuthorize";
    public final static String URL_getAuthorizeInfo = BASE_URL + "api_trade/userSecure/getAuthorizeInfo";
    public final static String URL_SENDPHONEVCODE = BASE_URL + "api_trade/userSecure/sendPhoneVcode";
    public final static String URL_ChangeTradePasswd = BASE_URL + "api_trade/userSecure/changeTradePasswd";
    public final static String URL_Check_ChangeTradePasswd = BASE_URL + "api/userSecure/checkGesturePasswd";


    /**
     * 文章接口
     **/
    public final static String URL_USERlabel = BASE_URL + "api/article/userLabel";
    /**
     * Article endpoints under api/article/. URL_CONFIG and URL_ASSETS in this group point at
     * api/config/index and api_trade/assets/help instead.
     */
    public final static String URL_Category = BASE_URL + "api/article/category";
    public final static String URL_Favo = BASE_URL + "api/article/favo";
    public final static String URL_Favoremove = BASE_URL + "api/article/favo_remove";
    public final static String URL_CONFIG = BASE_URL + "api/config/index";
    public final static String URL_ASSETS = BASE_URL + "api_trade/assets/help";
    public final static String URL_USER_COLLECT = BASE_URL + "api/article/userCollect";
    public final static String URL_KEYSEARCH = BASE_URL + "api/article/keySearch";
    public final static String URL_CATEGORY_MORE = BASE_URL + "api/article/lists";
    //好友转账
    public final static String URL_Get_Payment_Details = BASE_URL + "api_trade/mp_trade/getPaymentDetail";
    /**
     * The payment detail, payment and money-recommend calls share api_trade/mp_trade/, while
     * transfer pick sits under api_im/attention/.
     */
    public final static String URL_Payment = BASE_URL + "api_trade/mp_trade/payment";
    public final static String URL_Transfer_Pick = BASE_URL + "api_im/attention/transferPick";
    public final static String URL_Money_Recommend = BASE_URL + "api_trade/mp_trade/getMoneyRecommend";
    //充值
    public final static String URL_Config_ImWallet = BASE_URL + "api/config/imWallet";
    /**
     * Wallet endpoints under api/wallet/. The pay type list keeps a V2 path alongside the
     * original, each as a separate constant.
     */
    public final static String URL_WALLET_RECHARGE = BASE_URL + "api/wallet/recharge";
    public final static String URL_WALLET_WITHDRAW = BASE_URL + "api/wallet/withdraw";
    public final static String URL_WALLET_WITHDRAW_INFO = BASE_URL + "api/wallet/walletInfo";
    public final static String URL_WALLET_GET_PAY_TYPE_LIST = BASE_URL + "api/wallet/getPayTypeList";
    public final static String URL_WALLET_GET_PAY_TYPE_LIST_V2 = BASE_URL + "api/wallet/getPayTypeListV2";
    public final static String URL_WALLET_GET_WALLET_LIST = BASE_URL + "api/wallet/getWalletList";
    //银行卡
    public final static String URL_BANK_LIST = BASE_URL + "api_trade/config/bankList";

    //red
    public final static String URL_CREATE_TO_TEAM = BASE_URL + "api_im/redcoupon/createToTeam";
    /**
     * The red coupon endpoints all share api_im/redcoupon/: create, pick, detail and picked-user
     * list.
     */
    public final static String URL_PICK_FROM_TEAM = BASE_URL + "api_im/redcoupon/pickFromTeam";
    public final static String URL_GET_DATAIL = BASE_URL + "api_im/redcoupon/getDetail";
    public final static String URL_GET_PICKE_USER_LIST = BASE_URL + "api_im/redcoupon/getPickedUserList";
    /**
     * Holds only a relative path and is not joined to BASE_URL, so whoever uses it supplies the
     * base address.
     */
    public static final String URL_Config_ServerList = "api/config/serverList";


    /**
     * Read and write sides of the friend session option, both under api_im/friendSession/.
     */
    public static final String URL_GET_FRIEND_SESSION_OPTION = BASE_URL + "api_im/friendSession/getOptionStr";
    public static final String URL_SET_FRIEND_SESSION_OPTION = BASE_URL + "api_im/friendSession/setClientOptionField";

    /**
     * Declared after every URL it lists, so all six entries already hold their full values when
     * the array is built. A request URL can be matched against it by comparing it with each
     * element.
     */
    public final static String[] LIST_URL_UPLOAD = {URL_SetPayAccount, URL_UploadQRcode, URL_USER_Authorize, URL_Appeal, URL_Add_Prove,


            URL_Update_Avatar
    };
}
