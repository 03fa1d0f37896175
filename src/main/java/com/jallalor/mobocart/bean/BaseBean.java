package com.jallalor.mobocart.bean;

import com.google.gson.Gson;

public class BaseBean{
	/**
	 * gson to BaseBean (or something in child class)
	 * @param resultStr
	 */
	public static <T extends BaseBean> T gsonToBean(String resultStr, Class<T> className) {
        // Returns null for a null or empty string; malformed JSON throws JsonSyntaxException.
        Gson gson = new Gson();
        return gson.fromJson(resultStr, className);
	}
	
	/**
	 * BaseBean (or something in child class) to gson format string
	 */
	public String beanToGson(){
		String resultStr = "";
		Gson gson = new Gson();
		// Serializes the runtime class, so subclass fields are included.
		resultStr = gson.toJson(this);
		// Callers always get a non-null string; a "null" result becomes "".
		if(resultStr == null || resultStr.equals("null")){
			resultStr = "";
		}
		return resultStr;
	}
}
