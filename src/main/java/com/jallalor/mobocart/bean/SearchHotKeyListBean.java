/*
 * Response bean for hot search words. SearchHotKeyPresenter copies its entries into its own list.
 */
package com.jallalor.mobocart.bean;

import java.util.ArrayList;

/**
 * 功能描述
 *
 *	接口-搜索热词
 */
public class SearchHotKeyListBean extends RespStatusResultBean {
	public ArrayList<SearchHotKeyBean> data = new ArrayList<SearchHotKeyBean>();
}
