/*
 * Gson bean holding a user's configuration: user id and next deals timestamp.
 */
package com.jallalor.mobocart.bean;

/**
 * Bean、用户配置信息
 *
 */
public class ConfigBean extends BaseBean {
  public long uid;
  /**下次不首次调用mobodeals接口的unix时间戳*/
  public String next_deals_time = "";
}
