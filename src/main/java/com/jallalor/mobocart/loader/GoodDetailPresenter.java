/*
 * Starts a product detail request and lets GoodDetailCallback fill the detail bean given at
 * construction. Call setView before loadDetail so that results reach a view.
 */
package com.jallalor.mobocart.loader;

import android.app.Activity;

import com.jallalor.mobocart.bean.GoodDetailBean;
import com.jallalor.mobocart.manager.RequestHelper;

import java.util.Hashtable;

public class GoodDetailPresenter extends BasePresenter {
    LoadView view;
    GoodDetailBean detail;
    Activity activity;
    public GoodDetailPresenter(Activity activity, GoodDetailBean detail) {
        super();
        this.activity = activity;
        this.detail = detail;
    }

    public void setView(LoadView view) {
        this.view = view;
    }

    /**
     * All parameters are sent as text. A null mart_code or mart_item_id becomes the string "null"
     * through the string concatenation.
     */
    public void loadDetail(long product_id, String mart_code, String mart_item_id,
                           boolean isRefresh) {
        Hashtable<String, String> paramInfo = new Hashtable<>();
        paramInfo.put("product_id", "" + product_id);
        paramInfo.put("mart_code", "" + mart_code);
        paramInfo.put("mart_item_id", "" + mart_item_id);

        GoodDetailCallback callback = new GoodDetailCallback(this, isRefresh);

        RequestHelper.requestJson(activity, "http://client.shop.example/deals/api/get_product_details?",
                paramInfo, GoodDetailBean.class, callback);
    }

}
