/*
 * One country entry in the country list, filled by Gson from JSON.
 */
package com.jallalor.mobocart.bean;

/**
 * 功能描述
 *
 *	接口-获取国家列表
 */
public class CountryBean extends BaseBean{
    /** 释义-iso2编码 */
    public String icon = "";

    /** 释义-国家名 */
    public String country_name = "";

    public long country_id;
}
