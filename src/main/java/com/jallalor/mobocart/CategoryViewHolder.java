/*
 * Caches one category row's title and divider views, stored as that row's tag.
 */
package com.jallalor.mobocart;

import android.view.View;
import android.widget.TextView;

class CategoryViewHolder {
  final CategoryMenuAdapter adapter;
  CategoryViewHolder(CategoryMenuAdapter adapter) {
    this.adapter = adapter;
  }
  TextView title;
  View divider;
}
