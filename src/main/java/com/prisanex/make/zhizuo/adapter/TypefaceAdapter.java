/*
 * Lists fonts: row 0 stands for the system font and other rows preview an asset font loaded on a
 * worker thread. Each bind tags the TextView with its item, and the loaded font is applied on the
 * main thread only if the tag still matches; the selected row gets a highlighted background and
 * white text.
 */
package com.prisanex.make.zhizuo.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisanex.make.zhizuo.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv);
        // The row's current item, so a font that arrives after the view is reused is not applied.
        tv.setTag(item);

        int position = getItemPosition(item);
        // The first row shows the default font and loads nothing, so its item is never read as an
        // asset path.
        if (position == 0) {
            tv.setText("系统字体");
            tv.setTypeface(Typeface.DEFAULT);
        } else {
            tv.setText("示例文字");
            new Thread(() -> loadTypeface(item, tv)).start();
        }

        if (position == selectedPosition) {
            tv.setBackgroundResource(R.mipmap.typeface_selected);
            tv.setTextColor(Color.WHITE);
        } else {
            tv.setBackgroundResource(R.mipmap.typeface_normal);
            tv.setTextColor(Color.BLACK);
        }
    }

    private void loadTypeface(String item, TextView textView) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
        // A Handler on the main looper carries the font back to the UI thread, where views may be
        // changed.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (item.equals(textView.getTag())) {
                    textView.setTypeface(typeface);
                }
            }
        }.sendEmptyMessage(0);
    }

    protected TypefaceAdapter() {
        super(R.layout.rlv_picture_edit2_item, null);
    }

}
