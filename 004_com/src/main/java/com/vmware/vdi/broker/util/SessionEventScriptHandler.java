/*
 * Receives desktop tracker events and queues each session event of a known type onto a thread pool
 * as a SessionEventTask, so the caller's thread never waits for the event to be handled. The
 * scriptNames map does two jobs: onEvent uses it to filter events, and getEventsHandled returns
 * its keys. onShutdown stops the pool and waits briefly for queued work.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.commonutils.ThreadUtils;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.DesktopTrackerEventListener;
import com.vmware.vdi.desktoptracker.EventData;
import com.vmware.vdi.desktoptracker.SessionEventData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Implements a DesktopTrackerEventListener which dispatches session events to the 
 * scripts which run as a result of the event
 *
 */
public class SessionEventScriptHandler implements DesktopTrackerEventListener {
   /**
    * Maps each handled event type to a script name; the map is unmodifiable, so the key set handed
    * out by getEventsHandled cannot be altered by callers.
    */
   static final Map scriptNames;

   static {
      Map m = new HashMap();
      m.put("CONNECTED", "SessionConnected");
      m.put("DISCONNECTED", "SessionDisconnected");
      m.put("ENDED", "SessionEnded");
      m.put("PENDING", "SessionPending");
      m.put("PENDING_EXPIRED", "SessionPendingExpired");
      m.put("RECONNECTED", "SessionReconnected");
      scriptNames = Collections.unmodifiableMap(m);
   }

   private final ThreadPoolExecutor executor;
   final DesktopTracker tracker;

   private static final Logger LOG = Logger.getLogger(SessionEventScriptHandler.class);

   public SessionEventScriptHandler(DesktopTracker d) {
      super();
      this.executor = ThreadUtils.namedThreadPoolExecutor(
            "SessionEventScriptHandler",
            1800L, 10, 10000);

      tracker = d;
   }

   public Set getEventsHandled() {
      return scriptNames.keySet();
   }

   public void onEvent(EventData data) {
      if (data instanceof SessionEventData) {
         // Event types missing from scriptNames are ignored without logging, as are events that
         // are not SessionEventData.
         if (scriptNames.get(data.eventType) != null) {
            SessionEventTask task = new SessionEventTask(this, (SessionEventData)data);
            try {
               // execute does not block; when the pool rejects the task, the event is lost and
               // only a warning records it.
               executor.execute(task);
            } catch (RejectedExecutionException ree) {
               // Thread pool queue is full; the event is dropped
               LOG.warn("Unable to queue session event for script handling, queue is likely full: " + ree);
            }
         }
      }
   }

   public void onShutdown() {
      LOG.trace("Shutting down the thread pool");
      executor.shutdown();
      try {
         // Waits at most five seconds, so shutdown returns whether or not queued tasks have
         // finished.
         executor.awaitTermination(5, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         LOG.debug("Interrupted during shutdown", e);
      }
      LOG.debug("Thread pool shutdown complete");
   }
}
