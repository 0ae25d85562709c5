/*
 * Forwards LOCKED session events from the desktop tracker to the RCX server, one new thread per
 * event. Only events that carry a lock id and a connection id and come from one fixed brokering
 * endpoint are accepted. The thread turns the session event into a ViewRcxEvent attribute map and
 * dispatches it through the ViewRcxServer singleton. Only when dispatch returns true does it send
 * a lock acknowledgement to the farm. The handler is a stateless singleton, and onEvent returns
 * without waiting for dispatch.
 */
package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.DesktopTrackerEventListener;
import com.vmware.vdi.desktoptracker.EventData;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class RcxDesktopLockHandler implements DesktopTrackerEventListener
{

   /**
    * The same LOCKED literal is checked again in onEvent, so the two must change together.
    */
   private static final Set handledEvents = Collections.singleton("LOCKED");

   private static final RcxDesktopLockHandler INSTANCE = new RcxDesktopLockHandler();

   public static RcxDesktopLockHandler getInstance()
   {
      return INSTANCE;
   }

   private RcxDesktopLockHandler()
   {
   }

   @Override
   public Set getEventsHandled()
   {
      return handledEvents;
   }

   @Override
   public void onEvent(EventData event)
   {
      // The cast below assumes every LOCKED event is a SessionEventData; any other subtype would
      // throw ClassCastException here.
      if ("LOCKED".equals(event.eventType)) {
         SessionEventData sessionEvent = (SessionEventData)event;
         String lockId = sessionEvent.lockId;
         // Blank covers null, empty and whitespace-only, so such events are dropped with a warning
         // before any thread is started.
         if (StringUtils.isBlank(lockId)) {
            logger.warn("Received LOCKED event with blank lockId");
            return;
         }
         String connectionId = sessionEvent.connectionId;
         if (StringUtils.isBlank(connectionId)) {
            logger.warn("Received LOCKED event with a blank connectionId. lockId={}", lockId);
            return;
         }
         // Events from any other brokering endpoint are ignored without a log line.
         if ("7716A3E7-4B6A-4E33-AF7D-74836005F66C".equals(sessionEvent.brokeringEndpointId)) {
            logger.debug("Received LOCKED event with lockId={}, connectionId={}", lockId, Redact.renderID(connectionId));
            // Naming each thread after its lock id lets concurrent lock threads be told apart in
            // logs and thread dumps.
            String threadName = "RCXDesktopLockHandler-" + lockId;
            // One thread is started per accepted event, so onEvent returns at once.
            new LockEventThread(this, threadName, sessionEvent).start();
         }
      }
   }

   @Override
   public void onShutdown()
   {
   }

   /**
    * Copies seven session fields into the keys the RCX side reads; null values go into the HashMap
    * as they are. The event type passes through unchanged, so it is LOCKED when called from
    * LockEventThread.
    */
   static ViewRcxEvent toViewEvent(SessionEventData sessionEvent) {
      Map<String, String> attrs = new HashMap<String, String>();
      attrs.put("LOCKID", sessionEvent.lockId);
      attrs.put("CONNECTIONID", sessionEvent.connectionId);
      attrs.put("USERDN", sessionEvent.userDn);
      attrs.put("USERSID", sessionEvent.userSid);
      attrs.put("BROKERUSERSID", sessionEvent.brokerUserSid);
      attrs.put("SERVERPOOLDN", sessionEvent.serverPoolDn);
      attrs.put("SERVERDN", sessionEvent.serverDn);
      return new ViewRcxEvent(sessionEvent.eventType, attrs);
   }

   /**
    * Acknowledges to the farm the lock named by lockId for this pool, server and user.
    */
   static void sendLockAcknowledgement3(SessionEventData sessionEvent) {
      FarmImp.getFarm(null).sendLockAcknowledgement(sessionEvent.serverPoolDn, sessionEvent.serverDn, sessionEvent.userDn, sessionEvent.brokerUserSid, sessionEvent.lockId);
   }

   /**
    * Hands one LOCKED event to the RCX server and, once it is dispatched, acknowledges the lock to
    * the farm.
    */
   private static class LockEventThread extends Thread {
      private final SessionEventData sessionEvent;

      LockEventThread(RcxDesktopLockHandler handler, String name, SessionEventData sessionEvent) {
         super(name);
         this.sessionEvent = sessionEvent;
      }

      @Override
      public void run() {
         try {
            // The acknowledgement depends on dispatchEvent returning true; a false result leaves
            // the lock unacknowledged and logs nothing.
            if (ViewRcxServer.getInstance().dispatchEvent(toViewEvent(sessionEvent))) {
               sendLockAcknowledgement3(sessionEvent);
            }
         } catch (RuntimeException e) {
            logger.error("Failed to handle LOCKED event with lockId={}: {}", sessionEvent.lockId, e.getMessage());
            logger.debug("Exception details:", e);
         }
      }
   }

   /**
    * Static fields initialise in text order, so this logger is set only after INSTANCE has been
    * constructed.
    */
   private static final Logger logger = Logger.getLogger(RcxDesktopLockHandler.class);
}
