package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;

import java.util.Map;

/**
 * Sends the vlsi API server's audit events to the event bus: each event names the caller of the
 * API operation (SID and DOMAIN\\user, from the session's user context) and carries the attributes
 * its caller gives.
 */
public class ViewAPIEventLogger {
   private static final Logger log = Logger.getLogger(ViewAPIEventLogger.class);

   private final EventLogger eventLogger = new EventLogger();

   public Event createAndSend(EventType type, ViewAPIContext ctx, Map<EventAttribute, String> attributes) {
      Event event = create(type, ctx);
      if (attributes != null) {
         for (Map.Entry<EventAttribute, String> a : attributes.entrySet()) {
            event.put(a.getKey(), a.getValue());
         }
      }
      send(event);
      return event;
   }

   /** The event, naming the caller; the caller adds its attributes and sends it. */
   public Event create(EventType type, ViewAPIContext ctx) {
      Event event = eventLogger.create(type);
      UserContext user = (ctx == null || ctx.getVDIContext() == null) ? null : ctx.getVDIContext().getUserContext();
      if (user != null) {
         try {
            event.put(EventAttribute.PROP_USER_SID, user.getUserSID());
         } catch (WinAuthException e) {
            log.debug("The caller's SID is not known: " + e.getMessage());
         }
         event.put(EventAttribute.PROP_USER_DISPLAY, user.getUserDomain() == null ? user.getUserName()
               : user.getUserDomain() + "\\" + user.getUserName());
      }
      return event;
   }

   public void send(Event event) {
      eventLogger.send(event);
   }
}
