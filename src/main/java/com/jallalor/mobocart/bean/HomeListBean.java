/*
 * Response bean for one page of a category's products, filled by Gson. HomeListPresenter copies it
 * field by field into its own instance.
 */
package com.jallalor.mobocart.bean;

import java.util.ArrayList;

/**
 * 功能描述
 *
 *	根据商品分类请求商品列表
 */
public class HomeListBean extends RespStatusResultBean {
	/** 释义-当前页 */
	public int page;
	/** 释义-总页数 */
	public int total;
	public Data data = new Data();

	/**
	 * The field defaults keep values non-null when the JSON leaves them out.
	 */
	public static class Data {
		/** 释义-是否更新服务器的 next_deals_time， 1：显示，0，不显示 */
		public int show_next_deals_time = 0;
		/** 释义-类目名称 */
		public String category_name = "";
		/** 释义-类目id */
		public int category_id = 0;
		public ArrayList<ProductBean> products = new ArrayList<ProductBean>();
	}
}
