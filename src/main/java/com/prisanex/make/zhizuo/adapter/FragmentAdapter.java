/*
 * Feeds a fixed list of fragments to a paged view: the page count and each page come straight from
 * that list, and titles come from a parallel list of strings.
 */
package com.prisanex.make.zhizuo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prisanex.make.zhizuo.base.BaseFragment;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> titles;


    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when there is exactly one per fragment; a null list or a different
        // length falls back to the default title, so 3 fragments with 2 titles give the default
        // for every page.
        if (titles != null && titles.size() == fragments.size())
            return titles.get(position);
        return super.getPageTitle(position);
    }

    protected FragmentAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
}
