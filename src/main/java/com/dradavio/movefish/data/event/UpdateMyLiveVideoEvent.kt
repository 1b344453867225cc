package com.dradavio.movefish.data.event

/**
 * Des: 更新我的喜欢的视频列表事件
 */
class UpdateMyLiveVideoEvent
