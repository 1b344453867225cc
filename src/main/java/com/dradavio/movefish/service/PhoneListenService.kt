package com.dradavio.movefish.service

import android.service.notification.NotificationListenerService

/**
 * Overrides nothing, so every NotificationListenerService callback keeps its default behaviour.
 */
class PhoneListenService : NotificationListenerService()
