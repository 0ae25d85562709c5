package com.vmware.vim.sms.provider.vasa.event;

import com.vmware.vim.sms.provider.vasa.PollingState;

/**
 * Manages polling of events from a provider
 */
public interface EventManager {

   /**
    * Starts asynchronous polling of events from the provider
    */
   void start();

   /**
    * Stops asynchronous polling of events from the provider
    * 
    * @param destroy
    *           flag indicating whether to destroy poller thread or just stop
    */
   void stop(boolean destroy);

   /**
    * Shutdown the underlying event dispatcher's provider sync task
    */
   void shutdown();

   /**
    * Fetches events from the provider
    */
   void fetch();

   /**
    * Current state as last set by start or stop.
    */
   PollingState getState();

   /**
    * Drops all events pending in the dispatcher's sync queue.
    */
   public void clearEventQueue();
}
