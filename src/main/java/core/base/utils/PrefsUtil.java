/*
 * Keeps one wrapper per preferences file name in a static map. init must run first for a name;
 * after that, getInstance returns that wrapper, and a later init with the same name is only
 * logged. Writes go through one shared editor and take effect on commit.
 */
package core.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import core.base.common.Logger;

import java.util.HashMap;

public class PrefsUtil {
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    static HashMap<String, PrefsUtil> instances = new HashMap<String, PrefsUtil>();

    public synchronized static PrefsUtil getInstance(String name) {
        // Returns null for a name that has not yet been passed to init.
        return instances.get(name);
    }

    public static void init(Context context, String name, int mode) {
        if (!instances.containsKey(name)) {
            PrefsUtil p = new PrefsUtil();
            p.context = context;
            p.prefs = p.context.getSharedPreferences(name, mode);
            // One editor is kept per instance, so puts from every caller using this name
            // accumulate until commit.
            p.editor = p.prefs.edit();
            instances.put(name, p);
        } else {
            Logger.log("ABPrefsUtil", name + "已初始化");
        }
    }

    private PrefsUtil() {
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public PrefsUtil putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public PrefsUtil putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public void commit() {
        // commit writes synchronously and returns whether it succeeded; that result is dropped
        // here.
        editor.commit();
    }
}
