package com.teldavia.lib.data.event

/**
 * 登录成功后通过 EventBus 发出
 */
class UserLoginEvent
