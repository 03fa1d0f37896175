package com.jallalor.mobocart.bean;

/**
* 功能描述
*
*	配置信息总数据
 */
public class ConfigInfo extends RespStatusResultBean {
	/**
	 * No default object, so this is null when the response lacks "data".
	 */
	public ConfigBean data;//用户配置信息
}
