package com.prisanex.make.zhizuo.entity;

import com.prisanex.make.zhizuo.App;

import d.r;
import d.x.b0;

import java.util.HashMap;

/**
 * Maps channel names to numeric channel IDs.
 */
public final class ChannelIdConfig {
    /**
     * Keys must match the channel string exactly; for example "honor" gives 21.
     */
    private static final HashMap<String , Integer> values = b0.e(
            r.a("huawei" , 8),
            r.a("vivo" , 9),
            r.a("xiaomi" , 11),
            r.a("oppo" , 12),
            r.a("tecent" , 13),
            r.a("wandoujia" , 14),
            r.a("three" , 15),
            r.a("baidu" , 16)  ,
            r.a("honor" , 21) ,
            r.a("meizu" , 17) );

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();


    /**
     * 获取渠道  ID
     * @return
     */
    public static final Integer getValue() {
        // Returns null when the app's channel string is not one of the keys, so callers must
        // handle null.
        return values.get(App.getInstance().getString(2131755063));
    }



    private ChannelIdConfig() {
    }
}
