/*
 * Keeps one process-wide holder of the app's chosen display language and applies it to Android
 * resources. `init` must run before any call to `getInstance`, `attachBaseContext` or
 * `updateLanguage`, because each goes through `getInstance`, which throws until then. The chosen
 * language is an int type kept in `CommSharedUtil` under `SAVE_LANGUAGE`, where 0 means follow the
 * system. Getters map that int either to a `Locale` (for resources and the HTTP language tag) or
 * to a `LanguageElement` (for name, address order and asset file names). `getFileLineList` reads
 * those asset files line by line.
 */
package com.pelnodor.languagelib;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MultiLanguageUtil {
    private static MultiLanguageUtil instance;

    /**
     * Uses a null check, a lock on the class, and a second null check, so only the first call's
     * context is kept; later calls with another context are ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil(context);
                }
            }
        }
    }

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        } else {
            return instance;
        }
    }

    /**
     * The stored context is what every later preference read and resource update goes through.
     */
    private MultiLanguageUtil(Context context) {
        this.mContext = context;
    }

    private static final String TAG = "MultiLanguageUtil";
    private Context mContext;

    /**
     * 保存语言类型的key
     */
    public static final String SAVE_LANGUAGE = "save_language";


    /**
     * Per-language settings, keyed by `Type`, which is the same int stored under `SAVE_LANGUAGE`.
     */
    public static class LanguageElement {

        public int Type;
        public int NameId;
        public String MMRegionCodeFilename;
        public boolean UseDescOrderAddress;
        public String MMRegionCity1;
    }

    /**
     * 支持的语言列表
     */
    public final ArrayList<LanguageElement> AllLanguage = new ArrayList<LanguageElement>() {{
        // Types 4 and 5 reuse the English region files, and only type 1 has `UseDescOrderAddress`
        // set to true.
        add(new LanguageElement() {{
            Type = 1;
            NameId = R.string.setting_language_english;
            MMRegionCodeFilename = "mmregioncode_en.txt";
            UseDescOrderAddress = true;
            MMRegionCity1 = "mmregioncity1_en.txt";
        }});
        add(new LanguageElement() {{
            Type = 2;
            NameId = R.string.setting_simplified_chinese;
            MMRegionCodeFilename = "mmregioncode_zh_CN.txt";
            UseDescOrderAddress = false;
            MMRegionCity1 = "mmregioncity1_zh_CN.txt";
        }});
        add(new LanguageElement() {{
            Type = 3;
            NameId = R.string.setting_traditional_chinese;
            MMRegionCodeFilename = "mmregioncode_zh_TW.txt";
            UseDescOrderAddress = false;
            MMRegionCity1 = "mmregioncity1_zh_TW.txt";
        }});
        add(new LanguageElement() {{
            Type = 4;
            NameId = R.string.setting_vietnamese;
            MMRegionCodeFilename = "mmregioncode_en.txt";
            UseDescOrderAddress = false;
            MMRegionCity1 = "mmregioncity1_en.txt";
        }});
        add(new LanguageElement() {{
            Type = 5;
            NameId = R.string.setting_thai;
            MMRegionCodeFilename = "mmregioncode_en.txt";
            UseDescOrderAddress = false;
            MMRegionCity1 = "mmregioncity1_en.txt";
        }});
    }};


    /**
     * 语言类型对应语言信息
     */
    private final Map<Integer, LanguageElement> lang2Info = new HashMap<Integer, LanguageElement>() {{
        // This initializer reads `AllLanguage`, so that field must stay declared above this one;
        // otherwise the loop would see a null list when the object is built.
        for (LanguageElement le : AllLanguage) {
            put(le.Type, le);
        }
    }};


    /**
     * 默认语言的类型
     */
    public static int DefaultLang = 1;


    /**
     * 设置语言
     */
    public void setConfiguration() {
        // Resolves the saved type to a locale first; a stored 0 gives the system locale as it is,
        // even a locale this class does not list.
        final Locale curLocale = getSaveLanguageLocale();
        Configuration configuration = mContext.getResources().getConfiguration();
        // app locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // API 17 and later take the locale through `setLocale`; older releases only have the
            // public `locale` field.
            configuration.setLocale(curLocale);
        } else {
            configuration.locale = curLocale;
        }
        Resources resources = mContext.getResources();
        // The change is applied to the resources of the context given to `init`, not to any
        // activity's own context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 获取当前保存的地区
     * 语言类型：0 跟随系统，1 英语，2 简体中文，3 繁体中文，4 越南语，5 泰语
     *
     * @return Locale对象
     */
    private Locale getSaveLanguageLocale() {
        Locale locale;
        // Uses the raw stored value, so 0 reaches the system branch here. For example, a stored 4
        // gives vi_VN, and a stored 9 falls to the default, English.
        switch (getSaveLangTypeOrSystemType()) {
            case 1:
                locale = Locale.ENGLISH;
                break;
            case 2:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 3:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 4:
                locale = new Locale("vi", "VN");
                break;
            case 5:
                locale = new Locale("th", "TH");
                break;
            case 0:
                locale = getSysLocale();
                break;
            default:
                locale = Locale.ENGLISH;
                break;
        }
        return locale;
    }

    private static String getLanguageISOTag(Locale locale) {
        // Locale.ENGLISH has no country, so type 1 yields "en", while simplified Chinese yields
        // "zh-CN".
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    public static Locale getSysLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, the first entry of the user's ordered locale list is taken.
            return LocaleList.getDefault().get(0);
        } else {
            return Locale.getDefault();
        }
    }

    /**
     * 更新语言
     *
     * @param langType 语言类型
     */
    public void updateLanguage(int langType) {
        // The type must be stored before `setConfiguration` runs, because that method reads the
        // locale back from storage.
        CommSharedUtil.getInstance(mContext).putInt(SAVE_LANGUAGE, langType);
        MultiLanguageUtil.getInstance().setConfiguration();
    }

    /**
     * 初始化语言
     */
    public void initLanguage() {
        // `getSaveLanguageType` turns a stored 0 into a concrete type, so after this call the
        // stored value is no longer 0 and later system language changes are not followed.
        updateLanguage(getSaveLanguageType());
    }


    /**
     * 获取语言信息，不可以为空
     *
     * @param langType
     * @return
     */
    protected LanguageElement getLangInfoMust(int langType) {
        // Unknown types fall back to the info of type DefaultLang rather than to null.
        LanguageElement le = lang2Info.get(langType);
        if (le == null) {
            return lang2Info.get(DefaultLang);
        }
        return le;
    }

    /**
     * Goes through `getSaveLanguageType`, so with follow-system on and an unlisted system locale,
     * this returns the info of `DefaultLang`.
     */
    protected LanguageElement getCurrentLangInfoMust() {
        return getLangInfoMust(getSaveLanguageType());
    }


    /**
     * Example: if the stored value is 0 and the system locale is zh_TW, this gives 3; if the
     * system is fr_FR, it gives `DefaultLang`, which is 1.
     */
    public int getSaveLanguageType() {
        int type = getSaveLangTypeOrSystemType();
        if (type == 0) {
            return getSystemLocalToLangType(DefaultLang);
        }
        return type;
    }

    /**
     * `defaultType` is returned when nothing has been stored yet, so a fresh install reads as 0,
     * follow system.
     */
    private int getSaveLanguageTypeOpt(int defaultType) {
        return CommSharedUtil.getInstance(mContext).getInt(SAVE_LANGUAGE, defaultType);
    }

    /**
     * 获取当前保存的语言类型或跟随系统
     *
     * @return
     */
    public int getSaveLangTypeOrSystemType() {
        return getSaveLanguageTypeOpt(0);
    }

    /**
     * 将系统语言转为 设置的语言类型
     *
     * @param defaultType 默认返回值
     * @return
     */
    public int getSystemLocalToLangType(int defaultType) {
        int langType;
        // The tags only match when a country is present; a system locale of plain "en" or "en-GB"
        // does not match "en-US" and falls back to `defaultType`.
        switch (getLanguageISOTag(getSysLocale())) {
            case "zh-CN":
                langType = 2;
                break;
            case "zh-TW":
                langType = 3;
                break;
            case "en-US":
                langType = 1;
                break;
            case "vi-VN":
                langType = 4;
                break;
            case "th-TH":
                langType = 5;
                break;
            default:
                // -1 marks a locale with no match and is never returned to the caller.
                langType = -1;
        }
        if (langType == -1) {
            return defaultType;
        }
        return langType;
    }

    /**
     * 对应语言的名字
     *
     * @return string id
     */
    public int getLanguageNameId() {
        return getCurrentLangInfoMust().NameId;
    }

    /**
     * 语言是否使用千、百万（英语）
     *
     * @return true
     */
    public boolean isLangUseThousandMillion() {
        // This and `isUseVtWord` are always opposite: type 1 means thousand/million is used and
        // VtWord is not.
        return getSaveLanguageType() == 1;
    }

    /**
     * 是否使用吨袋词
     * true 使用
     *
     * @return
     */
    public boolean isUseVtWord() {
        return getSaveLanguageType() != 1;
    }

    /**
     * 地址是否倒序
     *
     * @return
     */
    public boolean isUseDescOrderAddress() {
        return getCurrentLangInfoMust().UseDescOrderAddress;
    }


    public String getHttpAcceptLanguage() {
        // Built from the stored locale, not the resolved type. Type 2 gives "zh-CN", type 1 gives
        // "en", and follow-system with a French system gives "fr-FR".
        return getLanguageISOTag(getSaveLanguageLocale());
    }

    /**
     * 获取地区代码（电话代码）文件名字资源文件(返回的是文件名，不是真实路径)
     *
     * @return
     */
    public String getMMRegionCodeFilename() {
        return getCurrentLangInfoMust().MMRegionCodeFilename;
    }

    /**
     * 获取地址-第1层级文件名(注意返回的是文件名，不是真实路径)
     *
     * @return
     */
    public String getMMRegionCity1() {
        return getCurrentLangInfoMust().MMRegionCity1;
    }

    /**
     * 获取地址第1层级的列表
     *
     * @param context
     * @return
     */
    public ArrayList<String> getMMRegionCity1List(Context context) {
        // Reads the file name through the shared instance, not `this`, so `init` must have run.
        String filename = getInstance().getMMRegionCity1();
        if (TextUtils.isEmpty(filename)) {
            return new ArrayList<>();
        }
        return getFileLineList(context, filename);
    }

    /**
     * 获取文件每行的列表
     *
     * @param context
     * @param filename
     * @return
     */
    public ArrayList<String> getFileLineList(Context context, String filename) {
        ArrayList<String> list = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(filename)) {
                return list;
            }
            // The name is opened from the APK assets of the given context; it is not a file-system
            // path.
            InputStream inputStream = context.getAssets().open(filename);
            BufferedReader read = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            String str;
            while ((str = read.readLine()) != null) {
                // Blank lines are skipped, so the list holds only non-empty lines, in file order.
                if (str.length() == 0) {
                    continue;
                }
                list.add(str);
            }
            read.close();
            inputStream.close();
        } catch (IOException e) {
            // On a read error, the lines gathered so far are still returned, possibly none.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 设置语言环境
     */
    public static Context attachBaseContext(Context context) {
        // On API 24 and later, a new context that carries the saved locale is returned. Earlier
        // releases instead update the `init` context's resources in place and hand back the given
        // context unchanged.
        Context result = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = createConfigurationResources(result);

        } else {
            MultiLanguageUtil.getInstance().setConfiguration();
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(MultiLanguageUtil.getInstance().getSaveLanguageLocale());
        return context.createConfigurationContext(configuration);
    }

}
