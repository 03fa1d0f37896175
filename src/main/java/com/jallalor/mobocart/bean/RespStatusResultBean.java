package com.jallalor.mobocart.bean;

/**
* 功能描述
*
*/
public class RespStatusResultBean extends BaseBean {
	/** 释义-状态码: 1000-成功 */
	public int status = 0;
	
	/** 释义-状态码释义 */
	public String desc = "";
	
	/** 释义-错误显示信息 */
	public String alert = "";
}
