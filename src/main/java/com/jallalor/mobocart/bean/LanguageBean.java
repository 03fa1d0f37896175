/*
 * One language entry in the language list, filled by Gson from JSON.
 */
package com.jallalor.mobocart.bean;

/**
 * 功能描述
 *
 *	接口-获取语言列表
 */
public class LanguageBean extends BaseBean {

    /** 释义-语言icon */
    public String icon = "";

    /** 释义-语言名 */
    public String language_name = "";

    public long language_id;
}
