/*
 * Wraps one private SharedPreferences file so values are stored as strings encrypted through
 * CryptoUtil and decrypted on read. All state is static: getInstance hands out one shared
 * instance, but calling the public constructor again rebinds the preferences, editor and cipher
 * for every caller. Each setter commits at once, and readers return the default when the
 * preferences are missing or decryption or parsing throws.
 */
package com.tool.retain;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tool.crypto.CryptoUtil;

/**
 * 封装SharedPreferencesUtil，做到存储加密
 */
public class SPrefUtil {
	
	public static final String TAG = "PrefsUtil";
	public static final String SP_NAME = "galnelin_HceSdk";
	/**
	 * Static, so every instance and caller shares these preferences and one editor that is reused
	 * for all writes.
	 */
	private static SharedPreferences sprefer;
	private static SharedPreferences.Editor spEdit;
	public static Context context;
	private static SPrefUtil instance = null;
	/**
	 * Stays null if the CryptoUtil constructor throws; only the String setter rebuilds it later.
	 */
	private static CryptoUtil AUtil;

	public static SPrefUtil getInstance(Context context) {
		// The context of the first call is kept; later calls return the same instance whatever
		// context they pass.
		if (instance == null)
			instance = new SPrefUtil(context);
		return instance;
	}

	public SPrefUtil(Context context) {
		SPrefUtil.context = context;
		// 打开指定的存储sharePreference的文件，设置为私有
		sprefer = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		// SharedPreferences编辑器
		spEdit = sprefer.edit();
		// A failure is only printed; AUtil keeps its previous value, which is null on first
		// creation.
		try {
			AUtil = new CryptoUtil(context);

		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * 删除账户相关的存储值
	 */
	public void deleteAllValue() {
		// Only the keys named here are removed, all in one commit; any other key stays in the
		// file.
		if (spEdit != null) {
			spEdit.remove("cur_account_phone");
			spEdit.remove("cur_account_token");
			spEdit.remove("user_id");
			spEdit.remove("cityid");
			spEdit.remove("postCity");
			spEdit.remove("instid");
			spEdit.remove("Mchntid");
			spEdit.remove("vfccardNum");
			spEdit.remove("cardLogic");
			spEdit.remove("sum");
			spEdit.remove("consumeEnd");
			spEdit.remove("whiteUserFlag");
			spEdit.remove("cur_account_phone");
			spEdit.remove("cur_account_token");
			spEdit.commit();
		}
	}
	
	/**
	 * 删除某个key得值
	 * @param param 对应key
	 */
	public void deleteValue(String param) {
		if (spEdit != null) {
			spEdit.remove(param);
			spEdit.commit();
		}
	}	

	/**
	 * 根据key取出存储的值，返回整型
	 * @param key 对应key
	 * @param defValue 默认值
	 */
	public int getValue(String key, int defValue) {
		try {
			if (sprefer != null) {
				// An unset key yields the default as text, e.g. 5 becomes "5". Only "0" is parsed
				// directly; every other text, that default included, goes through decrypt, and if
				// decrypt or parseInt throws the catch returns defValue.
				String ret = sprefer.getString(key, "" + defValue);
				if ("0".equals(ret)) {
					return Integer.parseInt(ret);
				} else {					
					ret = AUtil.decrypt(ret);
					return Integer.parseInt(ret);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defValue;
	}
	
	/**
	 * 根据key取出存储的值，返回字符串
	 * @param key 对应key
	 * @param defValue 默认值
	 */	
	public String getValue(String key, String defValue) {
		if (sprefer != null) {
			String ret = sprefer.getString(key, defValue);
			// An empty stored value, which setValue(String) writes for empty input, is treated as
			// absent and returns defValue without decrypting.
			if (!TextUtils.isEmpty(ret)) {
				try {
					return AUtil.decrypt(ret);
				} catch (Exception e) {
					e.printStackTrace();
					return defValue;
				}
			}
		}
		return defValue;
	}

	/**
	 * 根据key取出存储的值，返回布尔值
	 * @param key 对应key
	 * @param defValue 默认值
	 */
	public boolean getValue(String key, boolean defValue) {
		try {
			if (sprefer != null) {
				String ret = sprefer.getString(key, Boolean.toString(defValue));
				// Plain "true" or "false", which is what an unset key yields from its default, is
				// parsed directly; any other text is decrypted first.
				if ("false".equals(ret) || "true".equals(ret)) {
					return Boolean.parseBoolean(ret);
				} else {
					ret = AUtil.decrypt(ret);
					return Boolean.parseBoolean(ret);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defValue;
	}	
	
	/**
	 * 根据key设置存储的值，整型类型
	 * @param key 对应key
	 * @param defValue 对应值
	 */
	public void setValue(String key, int defValue) {
		try {
			if (spEdit != null) {
				// Numbers are stored as their decimal text, encrypted, so the int getter decrypts
				// before parsing.
				String enc = AUtil.encrypt(defValue + "");		
				spEdit.putString(key, enc);
				spEdit.commit();
			}
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据key设置存储的值，字符串类型
	 * @param key 对应key
	 * @param defValue 对应值
	 */
	public void setValue(String key, String defValue) {
		try {
			if (spEdit != null) {
				String enc ="";
				// Empty or null input is stored as an empty string rather than encrypted, so a
				// later getValue(String) reads it back as the default.
				if (!TextUtils.isEmpty(defValue)) {
					// The cipher is rebuilt here if the constructor failed to create it.
					if(AUtil == null){
						AUtil = new CryptoUtil(context);
					}
					enc = AUtil.encrypt(defValue);	
				}
				spEdit.putString(key, enc);
				spEdit.commit();
			}
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}	
	
	/**
	 * 根据key设置存储的值，布尔类型
	 * @param key 对应key
	 * @param defValue 对应值
	 */
	public void setValue(String key, boolean defValue) {
		try {
			if (spEdit != null) {
				String enc = AUtil.encrypt(defValue + "");
				spEdit.putString(key, enc);
				spEdit.commit();
			}
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}

}
