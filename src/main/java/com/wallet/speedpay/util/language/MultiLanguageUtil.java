package com.wallet.speedpay.util.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language. Types: 2 Simplified Chinese (values-zh-rCN), 3 Traditional Chinese as in
 * Hong Kong (values/, the default), 4 English (values-en); any other stored value shows
 * Traditional Chinese. With no type stored the app follows the system language saved at start.
 * The chosen type is kept in its own preferences file; every Activity shows it through
 * {@link #attachBaseContext(Context)}.
 */
public class MultiLanguageUtil {

    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 3;
    public static final int LANGUAGE_EN = 4;

    private static final String PREFS_NAME = "multi_language";
    private static final String KEY_LANGUAGE_TYPE = "language_type";

    private static MultiLanguageUtil instance;

    /** Context from the application's start; used where a caller has none yet (null). */
    private Context defaultContext;
    private Locale systemLocale;

    public static synchronized MultiLanguageUtil getInstance() {
        if (instance == null) {
            instance = new MultiLanguageUtil();
        }
        return instance;
    }

    /**
     * Remembers the system language (before the app changes its own configuration) and the
     * application's base context. Called from Application.attachBaseContext.
     */
    public void saveSystemCurrentLanguage(Context context) {
        if (context == null) {
            return;
        }
        defaultContext = context;
        systemLocale = context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * The language in use: the stored type, or with none stored the type matching the system
     * language (Simplified Chinese 2, English 4, anything else 3).
     */
    public int getLanguageType(Context context) {
        int type = getSavedType(context);
        return type == LANGUAGE_FOLLOW_SYSTEM ? typeOf(getSystemLocale()) : type;
    }

    /**
     * Stores the chosen type (2, 3, 4; 0 follows the system again) and makes its locale the
     * default. Screens opened after it show it; screens already open keep their texts until they
     * are recreated.
     */
    public void updateLanguage(Context context, int languageType) {
        SharedPreferences prefs = prefs(context);
        if (prefs != null) {
            prefs.edit().putInt(KEY_LANGUAGE_TYPE, languageType).commit();
        }
        setConfiguration(context);
    }

    /**
     * Makes the chosen locale the default one (dates, numbers). Each screen's texts come from the
     * context wrapped in {@link #attachBaseContext(Context)}; resources that contexts share are
     * left alone. A null context (as from Application.attachBaseContext, where
     * getApplicationContext() is still null) means the context saved at start.
     */
    public void setConfiguration(Context context) {
        Context target = context != null ? context : defaultContext;
        if (target == null) {
            return;
        }
        Locale.setDefault(getLanguageLocale(target));
    }

    /**
     * context wrapped so that its resources use the chosen language; for attachBaseContext.
     */
    public static Context attachBaseContext(Context context) {
        Locale locale = getInstance().getLanguageLocale(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private Locale getLanguageLocale(Context context) {
        switch (getLanguageType(context)) {
            case LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            case LANGUAGE_EN:
                return Locale.ENGLISH;
            default:
                return new Locale("zh", "HK");
        }
    }

    private int getSavedType(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs == null ? LANGUAGE_FOLLOW_SYSTEM : prefs.getInt(KEY_LANGUAGE_TYPE, LANGUAGE_FOLLOW_SYSTEM);
    }

    private SharedPreferences prefs(Context context) {
        Context c = context != null ? context : defaultContext;
        if (c == null) {
            return null;
        }
        Context app = c.getApplicationContext();
        return (app != null ? app : c).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private Locale getSystemLocale() {
        return systemLocale != null ? systemLocale : Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    private static int typeOf(Locale locale) {
        if ("en".equals(locale.getLanguage())) {
            return LANGUAGE_EN;
        }
        if ("zh".equals(locale.getLanguage())) {
            String script = locale.getScript();
            String country = locale.getCountry();
            if ("Hans".equals(script) || (script.isEmpty() && ("CN".equals(country) || "SG".equals(country)))) {
                return LANGUAGE_CHINESE_SIMPLIFIED;
            }
        }
        return LANGUAGE_CHINESE_TRADITIONAL;
    }
}
