/*
 * Fragment that shows the fragment_blank layout and loads no data. When its view is destroyed, it
 * calls super first and then empties the view cache if one exists.
 */
package com.prisanex.make.zhizuo.fragment;

import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.base.BaseFragment;

import java.util.HashMap;

public final class BlankFragment extends BaseFragment {
    private HashMap findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initData() {
    }

    public void clearFindViewByIdCache() {
        HashMap map = findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
