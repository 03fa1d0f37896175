/*
 * Runs a paged product search, applies each result to a shared ProductListBean and tells a
 * HomeListView what happened. search() sets loading, may show the loading state, and sends the
 * request with a ProductListCallback. That callback maps the reply to a message code, calls
 * handleMessage, then clears loading. setView must be called before any message is handled,
 * because every case calls the view.
 */
package com.jallalor.mobocart.loader;

import android.app.Activity;
import android.content.Context;

import com.jallalor.mobocart.bean.ProductListBean;
import com.jallalor.mobocart.manager.RequestHelper;

import java.util.Hashtable;

public class ProductListPresenter extends BasePresenter{
	Activity activity = null;
	private ProductListBean productList = null;
	private HomeListView view = null;
	
	boolean loading = false;
	
	/**
	 * These codes are case labels in handleMessage's switch, so they must stay final with constant
	 * initializers or the switch will not compile.
	 */
	private final int messageShowLoading = 3;  
	final int messageLoaded = 4;  
	final int messageRefreshEmpty = 5;  
	final int messageLoadMore = 6;  
	final int messageLoadFailed = 7;  
	final int messageRefreshFailed = 8;  
	final int messageEmpty = 9;  
	final int messageNoMore = 10;
	private final int messageCancel = 11;
	
	public ProductListPresenter(Activity context, ProductListBean productList){
		this.activity = context;
		this.productList = productList;
	}
	
	public void dispatch(int type) {
		handleMessage(type, null);
	}
	

	public void handleMessage(int type, ProductListBean data) {
		switch (type) {
			case messageShowLoading:
				view.onLoadStart(null);
				break;
			case messageLoaded:
				// Copies the paging fields and replaces the list contents. If the page brings no
				// items, the view gets onEmpty instead of onLoadSuccess.
				productList.status = data.status;
				productList.page = data.page;
				productList.total = data.total;
				productList.data.clear();
				productList.data.addAll(data.data);
				if(productList.data.size() <= 0){
					view.onEmpty(null);
					break;
				}
				view.onLoadSuccess(null);
				break;
			case messageLoadMore:
				productList.status = data.status;
				productList.page = data.page;
				productList.total = data.total;
				productList.data.addAll(data.data);
				view.onLoadMoreSuccess(null);
				break;
			case messageRefreshEmpty:
				productList.page = 0;
				productList.total = 0;
				productList.data.clear();
				view.onRefreshEmpty(data);
				break;
				
			case messageLoadFailed:
				view.onNetworkError(data);
				break;
				
			case messageRefreshFailed:
				view.onServerError(data);
				break;
			case messageEmpty:
				productList.page = 0;
				productList.total = 0;
				productList.data.clear();
				view.onEmpty(null);
				break;
			case messageNoMore:
				// With no more results, the current page becomes the total. Example: after page 3
				// of a reported 5, total becomes 3.
				productList.total = productList.page;
				view.onNoMore(null);
				break;
			case messageCancel:
				view.onReset();
				break;
		}
	}
	
	public void setView(HomeListView view){
		this.view = view;
	}
	
	/**
	 * A search started while another is in flight is not queued: the view is reset and the call
	 * returns. The loading indicator appears only for a fresh first-page search, never for a
	 * refresh.
	 */
	public void search(Context context, String keywords, int page, final boolean isRefresh ){
		if(loading){
			dispatch(messageCancel);
			return;
		}
		loading = true;
		if(!isRefresh){
			if(1 == page){
				dispatch(messageShowLoading);
			}
		}

		Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("type", "SEARCH");
		params.put("page", page + "");
		// Hashtable rejects null values, so a null keywords makes this put throw
		// NullPointerException.
		params.put("keywords", keywords);
		
		RequestHelper.requestJson(context, "http://client.shop.example/deals/api/search?", params, ProductListBean.class,
				new ProductListCallback(this, page, isRefresh));
	}
	
	
}
