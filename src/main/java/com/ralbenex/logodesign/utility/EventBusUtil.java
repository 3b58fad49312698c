package com.ralbenex.logodesign.utility;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts editor events on the default event bus.
 */
public class EventBusUtil {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
