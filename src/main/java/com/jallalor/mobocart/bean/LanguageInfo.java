/*
 * Response bean for the language list: the status fields plus page, total and entries.
 */
package com.jallalor.mobocart.bean;

import java.util.ArrayList;

public class LanguageInfo extends RespStatusResultBean {
    /** 释义-页数 */
    public int page = 1;

    /** 释义-语言总数 */
    public int total = 1;

    /** 释义-语言列表 */
    public ArrayList<LanguageBean> data = new ArrayList<LanguageBean>();

}
