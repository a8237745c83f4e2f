/*
 * Holds app-wide int request and result codes, `SharedPreferences` key names, and public static
 * fields that act as shared state. Other classes read and assign that state directly; nothing here
 * guards or resets it. Several codes share a value across groups, so a code is only meaningful
 * within its own group.
 */
package com.seltador.bears.util;

import com.seltador.bears.util.storage.SPUtil;

public class Constants {

    /***
     * 收集页面中所有图片地址并传给 window.login.getImage 的脚本
     */
    public final static String WEB_IMG_GET_JS = "javascript:(function(){ var objs = document.getElementsByTagName(\"img\"); var array=new Array();  for(var j=0;j<objs.length;j++){array[j]=objs[j].src; }  window.login.getImage(array);   })()";
    /**
     * The `START_*` values are launch codes. `START_ASSETS` and `ASSETS_CLOSE` are both 5, and
     * `LOGIN_PHONE_SHORTCUT`, `CERTIFICATION_SUCCESS` and `SET_GESTURES` are all 1, so a code must
     * be checked only against members of its own group.
     */
    public static final int START_LOOK = 7;
    public static final int START_LOOK2 = 8;
    public static final int START_FINISH = -1;
    public static final int START_MAIN_ASSETS = 1;
    public static final int START_MAIN = 10;
    public static final int START_SET_USERINFO = 6;
    public static final int START_OPEN_BUSINESS = 3;
    public static final int START_SELF_APP = 4;
    public static final int START_ASSETS = 5;
    public static final int ASSETS_CLOSE = 5;
    public static final int LOGIN_COMMON = 0;
    public static final int LOGIN_GESTURES = 4;
    public static final int LOGIN_CLOSE = 6;
    public static final int LOGIN_PHONE_SHORTCUT = 1;
    public static final int CERTIFICATION_SUCCESS = 1;
    public static final int CERTIFICATION_FAILURE = 2;
    public static final int WAITING_AUDIT = 0;
    public static final int ClOSE_MERCHANTTYPE = 1000;
    public static final int OPEN_MERCHANTTYPE = 1001;
    public static final int START_WITHDRAW = 9;
    //手势
    public static final int SET_GESTURES = 1;
    public static final int VALIDATION_GESTURES = 2;
    public static final int UPDATE_GESTURES = 3;
    public static final int SECURITY_CENTER_TRADE = 102;
    public static final int SECURITY_CENTER_LOGIN_VALIDATION = 103;
    public static final int SECURITY_CENTER_CLOSE_LOGIN_VALIDATION = 104;
    public static final int SECURITY_GESTURES_VALIDATION = 107;
    public static final int REAL_NAME_AUDIT = 108;
    public static final String USER_TYPE = "user";
    public static final String MEARCHANT_TYPE = "mearchant";

    /**
     * Set once when the class is first loaded, from the stored user's uid, or "" if no user is
     * stored then. It does not follow later logins unless some code assigns it again.
     */
    public static String USER_ID = SPUtil.getUser() != null ? SPUtil.getUser().getUid() : "";


    //sharepreference
    public static final String mSwitchlock = "mSwitchlock";//交易锁版本号
        /**
         * These three strings are preference key names, not the stored values.
         */
        public static final String isSwitchonthelock = "isSwitchonthelock";//是否开启交易锁
    public static final String SwitchontheLock = "SwitchontheLockCode";//sharepreference传递的 版本对应的code
    public static boolean IS_SHOW_MAY_WALLET = false;
    public static int ASSETS_INDEX = 1;


    public static final String orderDelayAck = "orderDelayAck";
    public static final String AssetsLock = "AssetsLock";
    public static boolean GetisOpenAssets = false;
    public static  boolean GetisOpenArticle2 = false;
    public static final String isOpenAssets = "isOpenAssets";
    public static final String isOpenMerchant = "isOpenMerchant";
    public static final String IS_TO_PHONE = "is_2_phone";
    public static final String IS_TO_REAL_NAME = "is_2_real_name";
    public static final String LoginType = "LoginType";
    public static String referral_merchant;
    public static String referral_merchant_desc;

    /**
     * Unread counters held in memory only; they start at 0 on each process start.
     */
    public static int mUnreadOrderAllCount = 0;
    public static int mUnreadOrderUserCount = 0;
    public static int mUnreadOrderMerchantCount = 0;
    public static int mUnreadCount = 0;
    public static int mUnreadOtherCount = 0;
    public static boolean SERVICE_CHAT = false;
    public static boolean TEMP_CHAT = false;
    public static String MERCHANT_LEVEL_ID = "0";
    public static boolean FORCE_CHAT = false;
    public static boolean LOGIN_OUT = false;
    public static boolean IS_TEAM_CHAT = false;
    public static boolean IS_CONTANT_NOPUBLIC = false;
    /**
     * Empty string means no session or order is recorded yet; callers compare against "" rather
     * than null.
     */
    public static String CURRENT_SESSION_ID = "";
    public static boolean isLookFragmentShow = false;
    public static String PAY_ORDER_NO = "";


    /**
     * Not final, unlike the other keys, so the key name itself could be reassigned at run time.
     */
    public static String OPEN_MATCH_FLOAT = "open_match_float";
    public static String OPEN_MATCH_SOUND = "open_match_sound";

    public static boolean CANCEL_BUSINESS=false;

    public static String CURRENT_ACTIVITY_PAGE_NAME = "";


    public static String COLLECT_DATA = "collect_data";

    public static boolean P2P_IS_CREAT=false;



    /**
     * A user-agent string value used as is, not a preference key.
     */
    public static String MY_USER_AGENT = "afbpay-browser";

    public static boolean C2C_USER_MIND = false;
    public static boolean IS_AIT = false;
    public static boolean IS_REMOTE = false;

    public static int UN_READ_COUNT = 0;

    public static String UN_READ_UUID = "";

    public static int UN_READ_POSITION = 0;

    public static boolean CAPTURE_NOTIFY = true;
    public static boolean DIALOG_IS_SHOWING = false;
    public static boolean IS_CHATTING = false;
}
