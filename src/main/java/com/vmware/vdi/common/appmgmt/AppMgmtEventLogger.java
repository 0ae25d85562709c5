/*
 * Event logger whose events come from setupEvent with a null second argument; the app-management
 * variant also tags each event with the ThinApp application ID under PROP_THINAPP_ID.
 */
package com.vmware.vdi.common.appmgmt;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

/**
 * EventLogger subclass to simplify app mgmt event logging
 */
public class AppMgmtEventLogger extends EventLogger {

   @Override
   public Event create(EventType eventType) {      
      return setupEvent(eventType, null);
   }

   public Event createAppMgmtEvent(EventType eventType, String appID) {      
      Event event = setupEvent(eventType, null);
      event.put(EventAttribute.PROP_THINAPP_ID, appID);
      return event;
   }
}
