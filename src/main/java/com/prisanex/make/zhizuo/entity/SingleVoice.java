/*
 * Holds an optional DataVoice. The field starts null, and the setter accepts null.
 */
package com.prisanex.make.zhizuo.entity;

public final class SingleVoice {
    private DataVoice data;

    public final DataVoice getData() {
        return this.data;
    }

    public final void setData(DataVoice data) {
        this.data = data;
    }
}
