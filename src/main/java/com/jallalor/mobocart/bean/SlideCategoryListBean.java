/*
 * Response bean that wraps the side-menu category list with the shared status fields.
 */
package com.jallalor.mobocart.bean;

import java.util.ArrayList;

/**
 * 功能描述
 *
 *	接口-侧边栏目录
 */
public class SlideCategoryListBean extends RespStatusResultBean {
    public ArrayList<SlideCategoryBean> data = new ArrayList<SlideCategoryBean>();
}
