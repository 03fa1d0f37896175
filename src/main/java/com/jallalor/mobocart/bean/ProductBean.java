package com.jallalor.mobocart.bean;

import com.jallalor.mobocart.views.waterfallview.WaterfallItem;

/**
 * 功能描述
 *
 * 接口商品bean
 * <p>
 * price    释义    商品价格
 * original_price    释义    原价
 * image    释义    商品图片
 */
public class ProductBean extends WaterfallItem {
    /** 释义-商品id */
    public long product_id ;

    /** 释义-商品名称 */
    public String name = "";

    /**
     * Empty string when the response has no image.
     */
    public String image = "";

    /** 释义-商品当前价格 */
    public double price = 0;

    /** 释义-商品当前价格显示 例如$29.43 */
    public String display_price = "";

    /** 释义-商品价格货币类型 */
    public String currency = "";

    /** 释义-商品原价 */
    public double original_price = 0;

    /** 释义-商品折扣为0表示没有折扣价不用显示折扣价省略 */
    public int discount = 0;

    /** 释义-运费是否全额承担，1 免运费 */
    public int is_shipping_free = 0;

    /** 释义-国家id */
    public long country_id;

    /** 释义-标示，表示是否有节省的金额，2 表示有 */
    public String display_save_money = "";

    /** 释义-标示，表示是否有折扣价，2 表示有 */
    public String display_original_price = "";

    /** 释义-标示，标示商品是属于哪一个渠道 */
    public String mart_code = "";

    /** 释义-单位 */
    public String unit = "";

    /** 释义-终端商品的id */
    public String mart_item_id = "";

    /** 释义-置顶商品 1：置顶 */
    public int is_top = 0;

    /**
     * img_width and img_height are 0 when absent, so a width-to-height ratio would divide by zero.
     */
    public int img_width;
    public int img_height;
}
