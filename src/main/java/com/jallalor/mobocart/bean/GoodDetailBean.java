/*
 * Response bean for a product detail request. GoodDetailCallback copies a successful one into the
 * presenter's detail bean through cloneBean2Self.
 */
package com.jallalor.mobocart.bean;

import java.util.ArrayList;

public class GoodDetailBean extends RespStatusResultBean {
	public DataContent data = new DataContent();
	
	/**
	 * Copies the status fields and the data reference, so both beans then share one DataContent
	 * object. A null bean changes nothing.
	 */
	public void cloneBean2Self(GoodDetailBean bean){
		if(bean != null){
			this.status = bean.status;
			this.alert = bean.alert;
			this.desc = bean.desc;
			this.data = bean.data;
		}
	}

	public static class DataContent {
		public ProductBean product = new ProductBean();
		public ArrayList<ImageBean> imgs = new ArrayList<ImageBean>();
		public String buy_url = "";
		/** 释义-是否要显示猜你喜欢，2 要显示 */
		public String display_you_may_like = "";
		/** 释义-是否要显示推荐理由，2 要显示 */
		public String display_recommend_reason = "";
		/** 释义-推荐理由 */
		public String recommend_reason = "";
		/** 释义-buy now 点击后跳的主页 */
		public String buy_mart = "";
		public ArrayList<ProductBean> you_may_like = new ArrayList<ProductBean>();
	}

	public static class ImageBean {
		public String image = "";
		/** 释义-宽 */
		public int width;
		/** 释义-长 */
		public int height;
	}
}
