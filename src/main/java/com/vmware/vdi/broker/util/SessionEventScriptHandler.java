/*
 * Runs configured scripts when the desktop tracker reports session state changes. The tracker
 * learns which event types to deliver from the keys of a fixed map from session event type to
 * script event name. Each matching event is wrapped in a task and queued on a named thread pool,
 * so the listener call does not wait for the script. The task resolves the script name, checks
 * that the event is enabled, and fills an environment with session data and, when found, machine
 * data before calling the script. Shutdown stops the pool and waits briefly for queued work.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.desktopcontroller.ScriptingEventHandler;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.DesktopTrackerEventListener;
import com.vmware.vdi.desktoptracker.EventData;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.SessionEventData;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SessionEventScriptHandler class handles session state change notifications and process appropriate
 * session state change scripts
 *
 */
public class SessionEventScriptHandler implements DesktopTrackerEventListener {

   /**
    * This map is read-only after class initialisation. Its keys are the handled event types, and
    * its values are the script event names passed to ScriptingEventHandler.
    */
   static final Map eventScriptNames;

   static {
      Map names = new HashMap();
      names.put("CONNECTED", "SessionConnected");
      names.put("DISCONNECTED", "SessionDisconnected");
      names.put("ENDED", "SessionEnded");
      names.put("PENDING", "SessionPending");
      names.put("PENDING_EXPIRED", "SessionPendingExpired");
      names.put("RECONNECTED", "SessionReconnected");

      eventScriptNames = Collections.unmodifiableMap(names);
   }

   private static final Logger logger = Logger.getLogger(SessionEventScriptHandler.class);

   private final ThreadPoolExecutor executor =
         ThreadUtils.namedThreadPoolExecutor("SessionEventScriptHandler", 1800, 10, 10000);

   final DesktopTracker desktopTracker;

   public SessionEventScriptHandler(DesktopTracker desktopTracker) {
      super();
      this.desktopTracker = desktopTracker;
   }

   @Override
   public Set getEventsHandled() {
      // This is the key set of an unmodifiable map, so callers cannot change the handled types
      // through it.
      return eventScriptNames.keySet();
   }

   @Override
   public void onEvent(EventData event) {
      // Events of other classes, or of types missing from the map, are dropped without a task
      // being created.
      if ((event instanceof SessionEventData) && eventScriptNames.get(event.eventType) != null) {
         final SessionEventScriptTask task = new SessionEventScriptTask(this, (SessionEventData)event);
         try {
            // A saturated or shut-down pool throws here, and the event is then lost after a
            // warning.
            executor.execute(task);
         } catch (final RejectedExecutionException ex) {
            // Log a warning and go on, we can't do anything else.
            // This probably means the executor queue is full.
            logger.warn("Unable to queue session event for script handling, queue is likely full: " + ex);
         }
      }
   }

   @Override
   public void onShutdown() {
      logger.trace("Shutting down the thread pool");
      // No new tasks are accepted after this. Because the wait is capped at five seconds, tasks
      // may still be running when this method returns.
      executor.shutdown();
      try {
         executor.awaitTermination(5, TimeUnit.SECONDS);
      } catch (InterruptedException ie) {
         logger.debug("Interrupted during shutdown", ie);
      }
      logger.debug("Thread pool shutdown complete");
   }

   /**
    * Runs the script configured for one session event, with the session and its machine (when
    * the tracker knows it) in the script's environment, without waiting for it to finish. Events with no script configured
    * are skipped.
    */
   private static class SessionEventScriptTask implements Runnable {
      private final SessionEventScriptHandler handler;
      private final SessionEventData event;

      SessionEventScriptTask(SessionEventScriptHandler handler, SessionEventData event) {
         this.handler = handler;
         this.event = event;
      }

      @Override
      public void run() {
         // This cannot be null here, since onEvent only queues events whose type is a map key.
         String scriptEventName = (String) eventScriptNames.get(event.eventType);
         if (!ScriptingEventHandler.isEventEnabled(scriptEventName)) {
            return;
         }
         PropertyBag env = new PropertyBag();
         ScriptingEventHandler.addSessionInfoToEnvironment(event, env);
         // The machine is looked up by the session's server DN. A null result just leaves machine
         // fields out of the environment.
         MachineInformation machine = handler.desktopTracker.getMachineInfoByDn(event.serverDn);
         if (machine != null) {
            ScriptingEventHandler.addMachineInfoToEnvironment(machine, env);
         }
         if (!ScriptingEventHandler.callEvent(scriptEventName, env, false)) {
            logger.warn("Failed to run the " + scriptEventName + " script");
         }
      }
   }
}
