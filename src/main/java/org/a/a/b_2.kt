/*
 * Adds a Context extension that returns the notification system service cast to
 * NotificationManager.
 */
@file:JvmName("b_2")

package org.a.a

import android.app.NotificationManager
import android.content.Context

fun Context.a() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
