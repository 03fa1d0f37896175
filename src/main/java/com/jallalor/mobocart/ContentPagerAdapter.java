/*
 * Supplies two content pages: home at position 0 and search at any other position. Each controller
 * is created once and cached on MoboCartContentView. The page key is the controller's root view,
 * which isViewFromObject compares by identity.
 */
package com.jallalor.mobocart;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jallalor.mobocart.tools.home.HomePage;
import com.jallalor.mobocart.tools.search.SearchPanel;

class ContentPagerAdapter extends PagerAdapter {
  final MoboCartContentView contentView;
  ContentPagerAdapter(MoboCartContentView contentView) {
    this.contentView = contentView;
  }

  @Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view; the cached controller is kept, so instantiateItem re-adds the
		// same root view later.
		container.removeViewInLayout((View) object);
	}
  @Override
  public int getCount() {
    return 2;
  }
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    if (position == 0) {
      if (contentView.tabController == null) {
        contentView.tabController = new HomePage(contentView.activity);
      }
      container.addView(contentView.tabController.getRootView());
      return contentView.tabController.getRootView();
    } else {
      if (contentView.searchController == null) {
        contentView.searchController = new SearchPanel(contentView.activity);
        contentView.searchController.setViewPager(contentView.viewPager);
      }
      container.addView(contentView.searchController.getRootView());
      return contentView.searchController.getRootView();
    }
  }

  @Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
