/*
 * Binds MineActivity's back button field and routes clicks on the privacy, service and feedback
 * entries to its viewClick method through debounced listeners.
 */
package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisanex.make.zhizuo.R;

public class MineActivity_ViewBinding implements Unbinder {
    @UiThread
    public MineActivity_ViewBinding(MineActivity target, View source) {
        // findRequiredViewAsType checks that the view exists and is an ImageView, and names the
        // field in the error if either check fails.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_privicy, "method 'viewClick'");
          // DebouncingOnClickListener drops clicks that arrive while a previous click is still
          // pending, so a quick double tap opens only one screen.
          view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
              target.viewClick(clickedView);
          }
          });
                // The local view variable is reused for each entry; every listener passes the
                // clicked view on, so viewClick can tell the entries apart by ID.
                view = Utils.findRequiredView(source, R.id.tv_service, "method 'viewClick'");
          view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
              target.viewClick(clickedView);
          }
          });
                view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'viewClick'");
          view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
              target.viewClick(clickedView);
          }
          });
            }

    @Override
    public void unbind() {
    }
}
