/*
 * Supplies colour and background choices as lists of ARGB ints or mipmap resource ids.
 * getPresetColors builds a fresh list on every call. getBackgroundList and getColors hand out the
 * same static list each time and fill it only while it is empty. A caller that adds, removes or
 * clears items in those shared lists changes what every later caller sees. PICTURE_EDIT is a
 * process-wide list of Bitmaps.
 */
package com.prisanex.make.zhizuo.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.prisanex.make.zhizuo.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ThisUtils {

    private static final ArrayList<Integer> iconCache = new ArrayList<>();
    private static final ArrayList<Integer> colorCache = new ArrayList<>();

    public static List<Integer> getPresetColors() {
        // A new list on each call, so callers may change it freely; it holds 14 colours, white and
        // black first.
        List<Integer> presetColors = new ArrayList<>();

        presetColors.add(Color.WHITE);
        presetColors.add(Color.BLACK);
        // parseColor with a "#RRGGBB" string sets alpha to fully opaque, so each entry is an
        // opaque ARGB int.
        presetColors.add(Color.parseColor("#D84528"));
        presetColors.add(Color.parseColor("#EBB75B"));
        presetColors.add(Color.parseColor("#F5E64D"));
        presetColors.add(Color.parseColor("#C5F158"));
        presetColors.add(Color.parseColor("#4CA732"));
        presetColors.add(Color.parseColor("#5FC4EE"));
        presetColors.add(Color.parseColor("#3773EB"));
        presetColors.add(Color.parseColor("#1334B6"));
        presetColors.add(Color.parseColor("#8559E8"));
        presetColors.add(Color.parseColor("#E697EF"));
        presetColors.add(Color.parseColor("#E16E8B"));
        presetColors.add(Color.parseColor("#D93BAE"));

        return presetColors;
    }

    /**
     * Static, so a Bitmap kept here stays reachable, and its memory stays held, until it is
     * removed.
     */
    public static final LinkedList<Bitmap> PICTURE_EDIT = new LinkedList<>();

    public static ArrayList<Integer> getBackgroundList() {
        // Returns the cached list itself, not a copy: 16 resource ids, bg_01 to bg_16 in order.
        ArrayList<Integer> icons = iconCache;
        if (icons.isEmpty()) {
            // image resource ids, filled once
            icons.add(R.mipmap.bg_01);
            icons.add(R.mipmap.bg_02);
            icons.add(R.mipmap.bg_03);
            icons.add(R.mipmap.bg_04);
            icons.add(R.mipmap.bg_05);
            icons.add(R.mipmap.bg_06);
            icons.add(R.mipmap.bg_07);
            icons.add(R.mipmap.bg_08);
            icons.add(R.mipmap.bg_09);
            icons.add(R.mipmap.bg_10);
            icons.add(R.mipmap.bg_11);
            icons.add(R.mipmap.bg_12);
            icons.add(R.mipmap.bg_13);
            icons.add(R.mipmap.bg_14);
            icons.add(R.mipmap.bg_15);
            icons.add(R.mipmap.bg_16);
        }

        return icons;
    }

    /**
     * Same rules as getBackgroundList: a shared list, filled on the first call or whenever it has
     * been emptied.
     */
    public static ArrayList<Integer> getColors() {
        // Once filled it holds 9 colours: white first, then eight parsed hex values.
        ArrayList<Integer> colors = colorCache;
        if (colors.isEmpty()) {
            colors.add(Color.WHITE);
            colors.add(Color.parseColor("#B2B2B2"));
            colors.add(Color.parseColor("#0A0A0A"));
            colors.add(Color.parseColor("#FE1D1D"));
            colors.add(Color.parseColor("#671414"));
            colors.add(Color.parseColor("#FFA216"));
            colors.add(Color.parseColor("#12AAFF"));
            colors.add(Color.parseColor("#4908FF"));
            colors.add(Color.parseColor("#F619FB"));
        }


        return colors;
    }


}
