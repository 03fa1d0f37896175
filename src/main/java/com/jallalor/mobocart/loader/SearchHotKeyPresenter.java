/*
 * Loads the hot search words and drives a LoadView through numbered actions. load blocks
 * overlapping loads with the loading flag and can first read the cached list through
 * SearchHotKeyCacheCallback. requestHotKeys then sends the network request handled by
 * SearchHotKeyCallback, which clears the flag when done. dispatch updates the bean from the
 * constructor in place.
 */
package com.jallalor.mobocart.loader;

import android.app.Activity;

import com.jallalor.mobocart.bean.SearchHotKeyListBean;
import com.jallalor.mobocart.manager.RequestHelper;

import java.util.Hashtable;

public class SearchHotKeyPresenter extends BasePresenter {
    private LoadView view;
    private SearchHotKeyListBean hotKeys;
    /**
     * True between load and its reply. Package-visible so that SearchHotKeyCallback can reset it.
     */
    boolean loading;
    Activity activity;

    /**
     * The codes only need to differ within this switch. Final fields with constant values serve as
     * case labels.
     */
    private final int actionStart = 1;
    final int actionSuccess = 2;
    final int actionError = 3;
    final int actionEmpty = 4;
    final int actionNetError = 5;
    private final int actionHide = 6;

    public SearchHotKeyPresenter(Activity activity, SearchHotKeyListBean hotKeys) {
        super();
        this.loading = false;
        this.view = null;
        this.hotKeys = null;
        this.activity = activity;
        this.hotKeys = hotKeys;
    }

    private void dispatch(int action) {
        dispatch(action, null);
    }

    public void dispatch(int action, SearchHotKeyListBean data) {
        switch (action) {
            case actionStart:
                view.onStart(null);
                break;

            // A success action with a null bean is shown as an error with no data.
            case actionSuccess:
                if (data != null) {
                    hotKeys.status = data.status;
                    hotKeys.data.clear();
                    hotKeys.data.addAll(data.data);
                    view.onSuccess(null);
                } else {
                    view.onError(null);
                }
                break;

            case actionError:
                hotKeys.data.clear(); // 清除
                view.onError(data);
                break;

            case actionEmpty:
                hotKeys.data.clear(); // 清除
                view.onNoData(null);
                break;

            // Keeps the current list; only the error and empty actions clear it.
            case actionNetError:
                view.onFail(data);
                break;

            case actionHide:
                view.onHide();
                break;
        }
    }

    final void requestHotKeys(boolean isRefresh, boolean isLoadCache, int count) {
        Hashtable<String, String> paramInfo = new Hashtable<>();
        // Requests count words of type HOT_WORDS; for example, count 10 is sent as "10".
        paramInfo.put("type", "HOT_WORDS");
        paramInfo.put("count", String.valueOf(count));

        RequestHelper.requestJson(activity, "http://client.shop.example/deals/api/search?", paramInfo,
                SearchHotKeyListBean.class,
                new SearchHotKeyCallback(this, isRefresh, isLoadCache));
    }

    public void setView(LoadView view) {
        this.view = view;
    }

    public void load(boolean isRefresh, boolean isLoadCache, int count) {
        // A second load while one is pending only hides the loading state and starts nothing new.
        if (loading) {
            dispatch(actionHide);
        } else {
            loading = true;
            if (!isRefresh) {
                dispatch(actionStart, null);
            }

            // With the cache, the network request starts from the cache callback.
            if (isLoadCache) {
                RequestHelper.fetchAsync(activity, SearchHotKeyListBean.class, "SearchHotKeyCACHE", new SearchHotKeyCacheCallback(this,isRefresh, count));
            } else {
                requestHotKeys(isRefresh, false, count);
            }
        }
    }
}
