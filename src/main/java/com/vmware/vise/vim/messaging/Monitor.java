package com.vmware.vise.vim.messaging;

import com.vmware.vise.vim.commons.messaging.PartialUpdate;

/**
 * Interface which support two operations on event filters, insert
 * (monitor_events) and remove (cancel_events)
 */
public interface Monitor {

   /**
    * Subscribe to the given destination
    * 
    * @param filter destination name
    */
   void monitorEvents(String filter);

   /**
    * Unsubscribe from the given destination
    * 
    * @param filter destination name
    */
   void cancelEvents(String filter);

   /**
    * MonitorImpl drops updates whose destination this client has not subscribed to.
    */
   void sendToWebsocket(PartialUpdate<?> update);
}
