package com.jallalor.mobocart.bean;

/**
 * 功能描述
 *
 *	接口-搜索热词
 */
public class SearchHotKeyBean extends BaseBean {

    /** 释义-热搜词图标 */
    public String cover = "";

    /** 释义-热搜词 */
    public String hot_key_word = "";

	/** 释义-表示热词是不是热的，0：冷的， 1：热的 */
	public int hot = 0;
}
