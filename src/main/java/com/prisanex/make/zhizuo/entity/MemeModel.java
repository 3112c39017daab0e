package com.prisanex.make.zhizuo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Cover images of the ring categories 抖音, 怀旧, 古风 and 外文, in BellsActivity's clickPos order.
 */
public class MemeModel {
    private static final String MEDIA = "http://127.0.0.1:8765/media/";

    public static List<String> getCategoryImages() {
        List<String> list = new ArrayList<>();
        list.add(MEDIA + "category_1.png");
        list.add(MEDIA + "category_2.png");
        list.add(MEDIA + "category_3.png");
        list.add(MEDIA + "category_4.png");
        return list;
    }
}
