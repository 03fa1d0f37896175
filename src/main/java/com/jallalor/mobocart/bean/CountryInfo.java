package com.jallalor.mobocart.bean;

import java.util.ArrayList;

/**
 * 功能描述
 *
 *	接口-获取国家列表
 */
public class CountryInfo extends RespStatusResultBean {
    /** 释义-页数 */
    public int page = 1;

    /** 释义-国家总数 */
    public int total = 1;

    /** 释义-国家列表 */
    public ArrayList<CountryBean> data = new ArrayList<CountryBean>();

}
