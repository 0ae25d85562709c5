/*
 * Locks a user's web session when the desktop tracker reports a LOCKED event for one of that
 * user's connections. Sessions are registered by CAP ID in a concurrent map, with keys lower-cased
 * and trimmed, and are held only by weak reference. onCapIpChanged moves an entry when the ID
 * changes. onEvent acts only on LOCKED events. It either locks the tracked session directly and
 * acknowledges the lock to the farm, or, when the event names a brokering endpoint, hands the work
 * to a SessionLockActionThread if this broker is the agent's active broker. One shared instance is
 * reached through getInstance().
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.desktoptracker.DesktopTrackerEventListener;
import com.vmware.vdi.desktoptracker.EventData;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;

/**
 * The DesktopLockHandler is responsible for handling desktop lock events from the
 * Desktop Tracker. It looks for the event type / content of interest and initiates
 * session locking if required.
 *
 * If the lock event's payload indicates that it is to be handled by this broker
 * instance, then it will handle it, else it will not.
 */
public class DesktopLockHandler implements DesktopTrackerEventListener {

   private static final Logger log = Logger.getLogger(DesktopLockHandler.class);

   /**
    * Created eagerly when the class loads; the private constructor keeps this the only instance.
    */
   private static final DesktopLockHandler instance = new DesktopLockHandler();

   /**
    * LOCKED is the only declared event type. The set is unmodifiable, so callers of
    * getEventsHandled cannot alter it.
    */
   private static final Set handledEvents;
   static {
      final HashSet<String> e = new HashSet<String>();
      e.add("LOCKED");
      handledEvents = Collections.unmodifiableSet(e);
   }

   // Sessions being tracked by this handler, keyed by CAP ID.
   private final Map trackedSessions = new ConcurrentHashMap();

   private DesktopLockHandler() {
   }

   /**
    * Blank IDs are ignored. Keys are normalised, so "ABC " and "abc" share an entry, and a repeat
    * call replaces the earlier session. The weak reference lets a session be collected while still
    * tracked.
    */
   public final void trackSession(String capId, HttpSession s) {
      if (StringUtils.isNotBlank(capId)) {
         capId = capId.toLowerCase().trim();
         trackedSessions.put(capId, new WeakReference(s));
         if (log.isTraceEnabled()) {
            log.trace("Tracking CAP ID " + Redact.renderID(capId));
         }
      }
   }

   public final void untrackSession(String capId) {
      if (StringUtils.isNotBlank(capId)) {
         capId = capId.toLowerCase().trim();
         trackedSessions.remove(capId);
         if (log.isTraceEnabled()) {
            log.trace("No longer tracking CAP ID " + Redact.renderID(capId));
         }
      }
   }

   /**
    * Nothing happens unless both IDs are non-blank and the old ID still maps to a live session.
    * That session is then re-keyed under the new ID.
    */
   public final void onCapIpChanged(String newCapId, String oldCapId) {
      if (StringUtils.isNotBlank(newCapId) && StringUtils.isNotBlank(oldCapId)) {
         newCapId = newCapId.toLowerCase().trim();
         oldCapId = oldCapId.toLowerCase().trim();
         final HttpSession ws = findSession(oldCapId);
         if (ws != null) {
            untrackSession(oldCapId);
            trackSession(newCapId, ws);
            if (log.isTraceEnabled()) {
               log.trace("CAP IP changed from " + Redact.renderID(oldCapId) + " to " + Redact.renderID(newCapId));
            }
         }
      }
   }

   /**
    * Expects an already normalised ID. An entry whose session has been garbage-collected is
    * removed during the lookup and reported as not found.
    */
   private HttpSession findSession(String capId) {
      final WeakReference r = (WeakReference)trackedSessions.get(capId);
      if (r != null) {
         final HttpSession hs = (HttpSession)r.get();
         if (hs != null) {
            return hs;
         }
         untrackSession(capId);
      }
      return null;
   }

   @Override public Set getEventsHandled() {
      return handledEvents;
   }

   @Override
   public void onEvent(EventData ed) {
      if ("LOCKED".equals(ed.eventType)) {
         // The cast relies on LOCKED events being delivered as SessionEventData.
         SessionEventData sd = (SessionEventData)ed;
         String lockId = sd.lockId;
         if (StringUtils.isBlank(lockId)) {
            log.debug("Received LOCKED event with blank lock ID");
            return;
         }
         String cid = sd.connectionId;
         // A blank connection ID is only logged: nothing is locked and no acknowledgement is sent.
         if (StringUtils.isBlank(cid)) {
            if (log.isDebugEnabled()) {
               log.debug("Received a LOCKED event with a blank connection id. Lock ID = " + lockId);
            }
         }
         else {
            if (log.isDebugEnabled()) {
               log.debug("Received LOCKED event with id = " + lockId + " and connection id " + Redact.renderID(cid));
            }
            if (StringUtils.isBlank(sd.brokeringEndpointId)) {
               // No brokering endpoint: lock the session tracked by this broker.
               if (lockSessionForConnection(cid)) {
                  // The acknowledgement is sent only when a tracked session was actually locked.
                  acknowledgeLock(sd);
               }
            }
            else {
               // Only the agent's active broker handles the lock.
               // Compare the agent's active broker with our broker, it must match.
               String dn = ServerConfiguration.getServerConfiguration().getAgentConnectToFQHN();
               if (dn == null) {
                  log.error("This broker's 'agent connect to' attribute is invalid");
               }
               // The lock is actioned here when the configured value is null, or when it matches
               // the event's active broker ignoring case, for example BROKER1 against broker1.
               if (dn == null || dn.equalsIgnoreCase(sd.activeConnectionBroker)) {
                  final String info = "LMVDesktopLockHandler-" + lockId;
                  if (log.isDebugEnabled()) {
                     log.debug("Agent's active broker actioning session lock on thread " + info);
                  }
                  // Locking runs on a separate thread named after the lock ID, so onEvent returns
                  // without waiting.
                  new SessionLockActionThread(this, info, cid, sd).start();
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Leaving session lock to agent's active broker " + ed.activeConnectionBroker);
                  }
               }
            }
         }
      }
   }

   @Override public void onShutdown() {
      // nothing to do here
   }

   private static void acknowledgeLock(SessionEventData sd) {
      // The farm is obtained with a null argument, and the event's pool, server, user and lock
      // identifiers are passed on.
      FarmImp.getFarm(null).sendLockAcknowledgement(sd.serverPoolDn, sd.serverDn, sd.userDn, sd.lockId);
   }

   /**
    * Returns true only when a live tracked session has a PAE context that was locked. It returns
    * false for an untracked or collected session, a session with no context, or an invalidated
    * session.
    */
   public final boolean lockSessionForConnection(String cid) {
      cid = cid.toLowerCase().trim();
      final HttpSession hs = findSession(cid);
      if (hs != null) {
         try {
            final PAEContext ctx = PAEContext.fromSession(hs);
            if (ctx == null) {
               log.error("No user context found for " + Redact.renderID(cid));
               return false;
            }
            else {
               ctx.lock();
               return true;
            }
         }
         catch (IllegalStateException ise) {
            log.warn("Session " + Redact.renderID(cid) + " has been invalidated");
            // An invalidated session cannot be locked later either, so its entry is dropped.
            untrackSession(cid);
         }
      }
      return false;
   }

   public static DesktopLockHandler getInstance() {
      return instance;
   }
}
