/*
 * Binds the category list held by MoboCartMenuView into menu rows, reusing inflated views through
 * CategoryViewHolder tags. Each bind sets the divider, the title colour and a new
 * CategoryClickListener for that row's category, so a recycled view acts for the category it now
 * shows.
 */
package com.jallalor.mobocart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallalor.mobocart.bean.SlideCategoryBean;
import com.jallalor.mobocart.common.BaseListAdapter;
import com.jallalor.mobocart.manager.MoboKartApplication;

/** 当前分类菜单 **/
public class CategoryMenuAdapter extends BaseListAdapter {
  final MoboCartMenuView menuView;
  public CategoryMenuAdapter(MoboCartMenuView menuView) {
    this.menuView = menuView;
  }
  public int getCount() {
    return menuView.categories.data.size();
  }
  public Object getItem(int position) {
    // Returns the position itself, not the category; callers that need the bean read
    // menuView.categories.data.
    return position;
  }
  public long getItemId(int position) {
    return position;
  }
  public View getView(int position, View convertView, ViewGroup parent) {
    CategoryViewHolder holder = null;
    if (convertView == null) {
      convertView = View.inflate(menuView.activity, R.layout.item_category_tab, null);
      holder = new CategoryViewHolder(this);
      holder.title = (TextView) convertView.findViewById(R.id.category_tab_title);
      holder.divider = convertView.findViewById(R.id.category_tab_divider);
      convertView.setTag(holder);
    } else {
      holder = (CategoryViewHolder) convertView.getTag();
    }

    if(menuView.categories.data.size() >= 1) {
      // The last row hides its divider; e.g. with 3 categories, position 2 gets GONE and positions
      // 0 and 1 get VISIBLE.
      if(position == (menuView.categories.data.size() - 1)) {
        holder.divider.setVisibility(View.GONE);
      }else {
        holder.divider.setVisibility(View.VISIBLE);
      }
    }

    SlideCategoryBean category = menuView.categories.data.get(position);
    // A null entry leaves the row's previous title, colour and click listener as they were.
    if(category != null) {
      long categoryId = ((MoboKartApplication)menuView.activity.getApplication()).categoryId;
      // When categoryId equals 305419896, the first row is highlighted. Otherwise the highlighted
      // row is the one whose category_id equals categoryId.
      if(categoryId == 305419896L) {
        if(position == 0) {
          holder.title.setTextColor(menuView.activity.getResources().getColor(R.color.active_category_tab));
        }else {
          holder.title.setTextColor(menuView.activity.getResources().getColor(R.color.category_tab));
        }
      }else {
        if(category.category_id == categoryId) {
          holder.title.setTextColor(menuView.activity.getResources().getColor(R.color.active_category_tab));
        }else {
          holder.title.setTextColor(menuView.activity.getResources().getColor(R.color.category_tab));
        }
      }

      holder.title.setText(category.category_name);
      // A new listener is set on every bind because a recycled row may have shown another category
      // before.
      convertView.setOnClickListener(new CategoryClickListener(this, category));
    }

    return convertView;
  }
}
