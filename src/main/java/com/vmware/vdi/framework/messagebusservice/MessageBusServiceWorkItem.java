/*
 * A work item that passes broadcast reconfigure events to each registered listener and routes
 * messages to the handler registered for their hint. Registrations sit in static collections
 * shared by every instance.
 */
package com.vmware.vdi.framework.messagebusservice;

import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageBusServiceWorkItem extends WorkItem {

    // Interfaces

    public interface EventListener {
        public void reconfigureEvent(String target, PropertyBag data);
    }

    public interface MessageHandler {
        public boolean handleMessage(String hint, PropertyBag request, PropertyBag response);
    }

    // Fields

    private static final List<EventListener> listeners = new ArrayList<EventListener>();
    /**
     * Keys are matched exactly, and registering the same hint again replaces the earlier handler.
     */
    private static final Map<String, MessageHandler> messageHandlers =
            new HashMap<String, MessageHandler>();

    // Methods

    public static void registerListener(EventListener listener) {
        // Duplicates are kept, so a listener registered twice gets each event twice.
        listeners.add(listener);
    }

    public static void registerMessageHandler(String hint, MessageHandler handler) {
        messageHandlers.put(hint, handler);
    }

    public void BroadcastHandler(String category, String target, PropertyBag data) {
        // Only the Reconfigure category, in any case, is forwarded; other broadcasts are dropped.
        if (category.equalsIgnoreCase("Reconfigure")) {
            for (EventListener listener : listeners) {
                listener.reconfigureEvent(target, data);
            }
        }
    }

    public boolean MessageHandler(String hint, PropertyBag request, PropertyBag response) {
        if (messageHandlers.containsKey(hint)) {
            MessageHandler handler = messageHandlers.get(hint);
            if (handler != null) {
                return handler.handleMessage(hint, request, response);
            }
        }
        // Reached when no handler is registered for the hint, including when the hint maps to
        // null.
        response.setError("MessageBusServiceWorkItem::No MessageHandler for hint: " + hint);
        return false;
    }
}
