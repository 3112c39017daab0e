/*
 * Maps the build's channel string resource to a numeric channel id through a fixed lookup table
 * that is built once when the class loads.
 */
package com.prisanex.make.zhizuo.entity;

import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.App;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {
    /**
     * Keys are lowercase channel names, and lookups match them exactly.
     */
    private static final HashMap<String , Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei" , 8),
            TuplesKt.to("vivo" , 9),
            TuplesKt.to("xiaomi" , 11),
            TuplesKt.to("oppo" , 12),
            TuplesKt.to("tecent" , 13),
            TuplesKt.to("wandoujia" , 14),
            TuplesKt.to("three" , 15),
            TuplesKt.to("baidu" , 16)  ,
            TuplesKt.to("honor" , 21) ,
            TuplesKt.to("meizu" , 17) );

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();


    /**
     * 获取渠道  ID
     * @return
     */
    public static final Integer getValue() {
        // Reads R.string.channel through the App instance and looks it up. For example, "vivo"
        // gives 9, while a channel missing from the table, or one that differs only in case, gives
        // null.
        return values.get(App.getInstance().getString(R.string.channel));
    }



    private ChannelIdConfig() {
    }
}
