/*
 * Posts a health-status-changed event for one component. It obtains a client from
 * VimClientFactory, fills a HealthStatusChangedEvent with the component's id, name, old and new
 * status text, a fixed user name and the current time, and hands it to the client's event manager.
 * Every failure is logged and swallowed, so callers never get an exception from a failed post.
 */
package com.vmware.vim.health.impl;

import com.vmware.vim.binding.impl.vim.event.HealthStatusChangedEventImpl;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.event.HealthStatusChangedEvent;
import com.vmware.vim.vimclient.VimClient;
import com.vmware.vim.vimclient.VimClientFactory;
import com.vmware.vim.vimclient.exception.VimConfigException;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HealthNotifierImpl implements HealthNotifier {

   private static final Log _log = LogFactory.getLog(HealthNotifierImpl.class);

   /* (non-Javadoc)
    * @see com.vmware.vim.health.impl.HealthNotifier#notifyStatusChange(java.lang.String, java.lang.String, com.vmware.vim.health.impl.HealthStatus, com.vmware.vim.health.impl.HealthStatus)
    */
   public void notifyStatusChange(String componentId, String componentName,
                                  HealthStatus oldStatus, HealthStatus newStatus) {
      // The message with both statuses is built only when debug logging is on.
      if (_log.isDebugEnabled()) {
         _log.debug("Posting event to vpxd for component " + componentId
                    + " changing status from " + oldStatus.toString()
                    + " to " + newStatus.toString());
      }
      VimClient vimClient = null;
      try {
         // A new client is requested for every event posted.
         vimClient = VimClientFactory.getVmomiClient();
      } catch (VimConfigException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to post event; cannot initialize vmomi client:", e);
         }
         // Without a client the event is dropped, not retried.
         return;
      }
      // Any exception from getting the event manager or from posting is caught and logged, so a
      // failed post does not reach the caller.
      try {
         EventManager evtMgr = vimClient.getEventManager();

         HealthStatusChangedEvent hevt = new HealthStatusChangedEventImpl();
         hevt.setComponentId(componentId);
         hevt.setComponentName(componentName);
         hevt.setOldStatus(oldStatus.toString());
         hevt.setNewStatus(newStatus.toString());
         // Every event carries this same fixed user name.
         hevt.setUserName("Health Service");
         hevt.setCreatedTime(Calendar.getInstance());
         evtMgr.postEvent((Event) hevt, null);

      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error sending event to vpxd:", e);
         }
      }

   }

}
