/*
 * One side-menu category with its parent's id, icon and name, filled by Gson.
 */
package com.jallalor.mobocart.bean;

/**
 * 功能描述
 *
 *	接口-侧边栏目录
 * bean
 */
public class SlideCategoryBean extends BaseBean{

    /** 释义-父类目的id */
    public long parent_category_id;

    public String icon ="";

    /** 释义-类目名称 */
    public String category_name="";

    public long category_id;
}
