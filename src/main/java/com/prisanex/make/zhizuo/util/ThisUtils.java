package com.prisanex.make.zhizuo.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Palette data for the pickers: a fresh preset list per call plus two lazily filled shared lists.
 */
public class ThisUtils {

    private static final ArrayList<Integer> iconCache = new ArrayList<>();
    private static final ArrayList<Integer> colorCache = new ArrayList<>();

    /**
     * Builds a new list on every call, so callers may change it without touching any other
     * caller's copy.
     */
    public static List<Integer> getPresetColors() {
        List<Integer> presetColors = new ArrayList<>();

        presetColors.add(Color.WHITE);
        presetColors.add(Color.BLACK);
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

    public static final LinkedList<Bitmap> PICTURE_EDIT = new LinkedList<>();

    /**
     * Returns the shared static list itself, so any caller's change is seen by every later caller.
     */
    public static ArrayList<Integer> getBackgroundList() {
        ArrayList<Integer> icons = iconCache;
        // Emptiness is the only guard: the ids are added on the first call, and clearing the list
        // makes the next call add them again.
        if (icons.isEmpty()) {
            // image resource ids, filled once
            icons.add(2131558552);
            icons.add(2131558553);
            icons.add(2131558554);
            icons.add(2131558555);
            icons.add(2131558556);
            icons.add(2131558557);
            icons.add(2131558558);
            icons.add(2131558559);
            icons.add(2131558560);
            icons.add(2131558561);
            icons.add(2131558562);
            icons.add(2131558563);
            icons.add(2131558564);
            icons.add(2131558565);
            icons.add(2131558566);
            icons.add(2131558567);
        }

        return icons;
    }

    /**
     * Same rules as getBackgroundList: a shared list, filled on the first call or whenever it has
     * been emptied.
     */
    public static ArrayList<Integer> getColors() {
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
