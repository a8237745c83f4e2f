/*
 * Robolectric tests of the app's storage and language helpers. They check that SPUtil keeps the
 * signed-in user as JSON in the preferences file and typed plain values. They also check that
 * MultiLanguageUtil derives its header value, name resource and region file from the saved
 * language type.
 */
package com.seltador.bears;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.pelnodor.languagelib.CommSharedUtil;
import com.pelnodor.languagelib.MultiLanguageUtil;
import com.seltador.bear.ec.R;
import com.seltador.bears.app.Bears;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.storage.SPUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void storedUserOutlivesTheAppAndCanBeCleared() {
        SignInEntity.ResultBean user = new SignInEntity.ResultBean();
        user.setUid("42");
        user.setAcctoken("tok");
        user.setIs_trade_passwd("1");
        SPUtil.putUser(Bears.getApplication(), user);
        // What a new process reads: the preferences file, not this process's objects.
        String stored = Bears.getApplication().getSharedPreferences("bears_data", Context.MODE_PRIVATE)
                .getString("cacheUser", null);
        // The user is written as JSON under "cacheUser" in "bears_data"; parsing that JSON proves
        // the value would survive a restart.
        SignInEntity.ResultBean read = com.alibaba.fastjson.JSON.parseObject(stored, SignInEntity.ResultBean.class);
        assertEquals("42", read.getUid());
        assertEquals("tok", SPUtil.getUser().getAcctoken());
        assertEquals("1", SPUtil.getUser().getIs_trade_passwd());
        assertEquals("42", Bears.getUserId());
        // Storing null clears the user; getUserId then gives "" rather than null.
        SPUtil.putUser(Bears.getApplication(), null);
        assertNull(SPUtil.getUser());
        assertEquals("", Bears.getUserId());
    }

    @Test
    public void plainValuesKeepTheirType() {
        SPUtil.put("n", 7);
        SPUtil.put("b", true);
        SPUtil.put("s", "x");
        // The type of the default chooses the type that is read back, so 7 comes back as an int
        // and true as a boolean.
        assertEquals(7, (int) SPUtil.get("n", 0));
        assertEquals(true, SPUtil.get("b", false));
        assertEquals("x", SPUtil.get("s", ""));
        // A key never written gives the default it is asked with.
        assertEquals("d", SPUtil.get("missing", "d"));
    }

    @Test
    public void savedLanguageGivesItsLocaleAndRegionFiles() {
        Context context = Bears.getApplication();
        MultiLanguageUtil language = MultiLanguageUtil.getInstance();
        // Writing type 3 straight into the shared store, without updateLanguage, must already
        // drive every derived value.
        CommSharedUtil.getInstance(context).putInt(MultiLanguageUtil.SAVE_LANGUAGE, 3);
        assertEquals(3, language.getSaveLanguageType());
        assertEquals("zh-TW", language.getHttpAcceptLanguage());
        assertEquals(R.string.setting_traditional_chinese, language.getLanguageNameId());
        assertEquals("mmregioncode_zh_TW.txt", language.getMMRegionCodeFilename());
        assertEquals(Arrays.asList("北京", "上海", "廣東", "香港", "臺北"), language.getMMRegionCity1List(context));

        // updateLanguage(1) switches to English; the English region file's first line is "China
        // 86".
        language.updateLanguage(1);
        assertEquals("en", language.getHttpAcceptLanguage());
        assertEquals("China 86", language.getFileLineList(context, language.getMMRegionCodeFilename()).get(0));
    }

    @Test
    public void unknownLanguageTypeFallsBack() {
        MultiLanguageUtil language = MultiLanguageUtil.getInstance();
        // Type 9 is stored as given, yet every value derived from it falls back to the English
        // ones.
        language.updateLanguage(9);
        assertEquals(9, language.getSaveLanguageType());
        assertEquals("en", language.getHttpAcceptLanguage());
        assertEquals(R.string.setting_language_english, language.getLanguageNameId());
        assertEquals("mmregioncode_en.txt", language.getMMRegionCodeFilename());
    }
}
