/*
 * Fills the four Tab3Fragment view fields from the inflated layout by id when constructed; unbind
 * does nothing, so the fields stay set.
 */
package com.prisanex.make.zhizuo.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
