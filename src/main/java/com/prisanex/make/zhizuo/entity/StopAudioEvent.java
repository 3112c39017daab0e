package com.prisanex.make.zhizuo.entity;

//停止播放事件
public final class StopAudioEvent {
}
