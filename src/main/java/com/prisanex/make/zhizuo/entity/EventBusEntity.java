/*
 * Carries a result code and a file path as one event payload; every constructor and the setter
 * keep the path non-null.
 */
package com.prisanex.make.zhizuo.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBusEntity {
    private int resultCode;
    private String filePath;

    public final int getResultCode() {
        return this.resultCode;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public EventBusEntity(int resultCode, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.resultCode = resultCode;
        this.filePath = filePath;
    }

    // Default-argument constructor: bits of mask select the defaults for resultCode and filePath
    public EventBusEntity(int resultCode, String filePath, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : resultCode, (mask & 2) != 0 ? "" : filePath);
    }

    public EventBusEntity() {
        // Mask 3 sets both bits, so both defaults win: resultCode 0 and filePath "", in place of
        // the null argument.
        this(0, null, 3, null);
    }
}
