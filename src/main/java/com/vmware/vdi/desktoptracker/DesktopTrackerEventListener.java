package com.vmware.vdi.desktoptracker;

import java.util.Set;

/**
 * getEventsHandled() lets dispatch filter by event type; onEvent receives matching events and
 * onShutdown is the teardown hook.
 */
public interface DesktopTrackerEventListener {

   /**
    * Allows SDMessageManager to filter JMS message dispatching
    * since a Listener may only be interested in a subset of event types which
    * may correspond to some subset of message types.
    *
    * @return the event types handled by this listener
    */
   public Set<String> getEventsHandled();

   /**
    * Callback from SDMessageManager handing an event to the listener
    *
    */
   public void onEvent(EventData eventData);

   /**
    * Called on shutdown. It should shutdown this Listener,
    * typically in Listener-specific manner.
    */
   public void onShutdown();
}
