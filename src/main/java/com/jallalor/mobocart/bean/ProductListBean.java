/*
 * Response bean for a paged product list: status, current page, total pages and products.
 */
package com.jallalor.mobocart.bean;

import java.util.ArrayList;

/**
 * 功能描述
 *	商品列表数据
 */
public class ProductListBean extends RespStatusResultBean {
	/** 释义-当前页 */
	public int page;
	/** 释义-总页数 */
	public int total;
	public ArrayList<ProductBean> data = new ArrayList<ProductBean>();
}
