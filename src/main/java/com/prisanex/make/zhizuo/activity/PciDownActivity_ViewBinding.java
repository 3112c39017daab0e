/*
 * Binds PciDownActivity's image, top bar and banner container, and routes a debounced click on the
 * download view to onClick, which calls showAd.
 */
package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;

 public class PciDownActivity_ViewBinding implements Unbinder {
     @UiThread
  public PciDownActivity_ViewBinding(PciDownActivity target, View source) {
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        View view;
        // findRequiredView fails at bind time, naming onClick, if the layout has no download view.
        view = Utils.findRequiredView(source, R.id.download, "method 'onClick'");
          view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
              target.onClick();
          }
          });
            }

    @Override
    public void unbind() {
    }
}
