/*
 * A notification listener service that overrides none of its callbacks.
 */
package com.dradavio.movefish.service;

import android.service.notification.NotificationListenerService;

public class CallNotiReceiverService extends NotificationListenerService {
}
