/*
 * Lists font choices by asset path, highlighting the selected row and loading each row's typeface
 * on a background thread before applying it on the UI thread. The tag set during binding ties a
 * TextView to the item it now shows, and a finished load applies its font only while that tag
 * still matches.
 */
package com.prisanex.make.zhizuo.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;

import java.util.List;

public class PictureEdit2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition = 0;

    public PictureEdit2Adapter(@Nullable List<String> data) {
        super(R.layout.rlv_picture_edit2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv);
        // The row's current item, so a font that arrives after the view is reused is not applied.
        tv.setTag(item);
        tv.setBackgroundResource(selectedPosition == getItemPosition(item) ? R.drawable.main_bg_r5_main : R.drawable.main_bg_r5_trans);
        // Loading runs off the main thread, and a new thread is started on every bind.
        new Thread(() -> loadTypeface(item, tv)).start();
    }

    private void loadTypeface(String item, TextView textView) {
        Typeface typeface;
        // An empty or null path uses the default typeface and reads no asset.
        if (TextUtils.isEmpty(item))
            typeface = Typeface.DEFAULT;
        else
            typeface = Typeface.createFromAsset(getContext().getAssets(), item);
        // post runs the update on the view's UI thread, where views may be changed.
        textView.post(() -> {
            if (TextUtils.equals(item, (CharSequence) textView.getTag())) {
                textView.setTypeface(typeface);
            }
        });
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        // Refreshes the old and new rows so the highlight moves from one to the other.
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
