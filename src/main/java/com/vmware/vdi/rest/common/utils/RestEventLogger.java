package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.entity.PrincipalUser;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;

import java.util.Map;
import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * Sends the REST API's audit events to the event bus: each event names the calling administrator
 * (SID and DOMAIN\\user) and carries the attributes its caller gives.
 */
@Component
public class RestEventLogger {

   private final EventLogger eventLogger;

   /** Sends through the EventLogger bean that CustomConfig registers. */
   public RestEventLogger(EventLogger eventLogger) {
      this.eventLogger = eventLogger;
   }

   public void createAndSendEvent(EventType eventType, Map<EventAttribute, ?> attributes) {
      Event event = eventLogger.create(eventType);
      Optional<PrincipalUser> user = AuthenticationUtil.getPrincipalUser();
      if (user.isPresent()) {
         event.put(EventAttribute.PROP_USER_SID, user.get().getUserSID());
         event.put(EventAttribute.PROP_USER_DISPLAY, user.get().getDomain() == null ? user.get().getUsername()
               : user.get().getDomain() + "\\" + user.get().getUsername());
      }
      if (attributes != null) {
         attributes.forEach(event::put);
      }
      eventLogger.send(event);
   }
}
