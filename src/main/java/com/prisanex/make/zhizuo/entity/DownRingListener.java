/*
 * Callback that receives the position of a clicked item.
 */
package com.prisanex.make.zhizuo.entity;

public interface DownRingListener {
    void click(int postion);
}
