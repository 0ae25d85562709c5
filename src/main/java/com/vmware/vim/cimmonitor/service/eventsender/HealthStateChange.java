/*
 * Public-field data carrier for one group health-state change posted as an event; its event type
 * id is the same constant for every instance.
 */
package com.vmware.vim.cimmonitor.service.eventsender;

/**
 * This class represents the CimMonitor service event to VC
 */
public class HealthStateChange {
   public String timeStamp;
   public String msg;
   public String hostId;
   public String group;
   public String oldState;
   public String newState;
   public String cause;
   private static final String _eventTypeId =
      "com.vmware.vc.cim.CIMGroupHealthStateChanged";

   public String getEventTypeId() {
      return _eventTypeId;
   }
}
