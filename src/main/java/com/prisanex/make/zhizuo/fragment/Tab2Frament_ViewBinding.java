/*
 * Wires the three views of a Tab2Frament layout into that fragment's fields by resource id, once,
 * when the binding is constructed; unbind is empty, so the fields stay set.
 */
package com.prisanex.make.zhizuo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field given here.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topbar'", QMUITopBarLayout.class);
    target.iv_make = Utils.findRequiredViewAsType(source, R.id.iv_make, "field 'iv_make'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
