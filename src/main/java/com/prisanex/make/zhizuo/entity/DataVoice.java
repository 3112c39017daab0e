/*
 * Wraps a list of voice entries and keeps it non-null through the constructor and setter.
 */
package com.prisanex.make.zhizuo.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DataVoice {
    private List<VoiceEntity> list;

    public final List<VoiceEntity> getList() {
        return this.list;
    }

    public final void setList(List<VoiceEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public DataVoice() {
        // Starts empty rather than null, so getList can be iterated at once.
        this.list = new ArrayList<>();
    }
}
