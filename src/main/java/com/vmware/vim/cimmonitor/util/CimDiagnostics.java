/*
 * Keeps one activity record per thread, keyed by thread id, and a set of service counters, and
 * logs both at info level each time a timer runs this task. Worker threads call getThreadInfo to
 * fetch or create their record and fill it in, then deleteThreadInfo when they exit; reset empties
 * the map. The map is guarded by its own lock, while each ThreadInfo and the ServiceCounters
 * object lock on themselves, so dump can read them while workers update them.
 */
package com.vmware.vim.cimmonitor.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Encapsulates various dynamic service parameters and provides a means of
 * issuing regular reports.
 *
 */
public class CimDiagnostics extends TimerTask {

   private static final Log _log = LogFactory.getLog(CimDiagnostics.class.getName());

   /*
    * Service information about various thread activities.
    */
   private LinkedHashMap<Long, ThreadInfo> _threadInfo = new LinkedHashMap<Long, ThreadInfo>();

   /*
    * Various service specific counters 
    */
   private ServiceCounters _serviceCounters       = new ServiceCounters();

   /**
    * Clear all thread information.
    */
   public void reset() {
      // Records already handed out stay with their threads but are no longer reported; the next
      // getThreadInfo call for such a thread stores a fresh, empty one.
      synchronized (_threadInfo) {
         _threadInfo.clear();
      }
   }

   /**
    * Get reference to service counters.
    * @return service counters
    */
   public ServiceCounters getServiceCounters() {
      return _serviceCounters;
   }

   /**
    * Get context holder for a thread to log various activities.
    * @param t thread
    * @return context for the thread
    */
   public ThreadInfo getThreadInfo(Thread t) {
      // Java may reuse the id of a finished thread, so a record left behind without
      // deleteThreadInfo would be handed to a later thread with the same id.
      long id = t.getId();
      ThreadInfo info = null;

      synchronized (_threadInfo) {
         info = _threadInfo.get(id);
         // Only create and store the context on first use.
         if (null == info) {
            info = new ThreadInfo();
            _threadInfo.put(id, info);
         }
      }

      // The name is refreshed on every call, outside the map lock, relying on ThreadInfo's own
      // lock, so a renamed thread shows its current name in the next dump.
      info.setThreadName(t.getName());
      return info;
   }

   /**
    * Delete thread context holder on thread exit.
    * @param t thread
    */
   public void deleteThreadInfo(Thread t) {
      long id = t.getId();
      synchronized (_threadInfo) {
         // Removing an id that has no record does nothing.
         _threadInfo.remove(id);
      }
   }

   /**
    * Called when timer expires
    */
   public void run() {
      // Each timer tick writes one full report; the task does no other work.
      dump();
   }

   /**
    * Dump service counters and other thread information to the log
    */
   private void dump() {
      final boolean info = _log.isInfoEnabled();
      // Returning early avoids building the report strings when info logging is off.
      if (!info) return;

      _log.info("CIM Feed Service Counters:");
      _log.info(_serviceCounters.toString());

      _log.info("CIM Feed Thread Info:");
      // The map lock is held for the whole loop so a concurrent put or remove cannot break the
      // iteration; entries come out in the order threads first registered, since get does not
      // reorder this map.
      synchronized (_threadInfo) {
         Set<Map.Entry<Long, ThreadInfo>> set = _threadInfo.entrySet();
         for (Iterator<Map.Entry<Long, ThreadInfo>> it = set.iterator(); it.hasNext();) {
            Map.Entry<Long, ThreadInfo> entry = it.next();
            _log.info(entry.getValue());
         }
      }
   }

   /**
    * Context for a single thread activity.
    */
   public static class ThreadInfo {
      /**
       * Fields start as empty strings so an unset field prints as nothing in toString.
       */
      private String thread = "";
      private String host = "";
      private String operation = "";
      private String timeStarted = "";

      public synchronized void setThreadName(final String name) {
         this.thread = name;
      }

      public synchronized void setHostInfo(final String hostInfo) {
         this.host = hostInfo;
      }
      public synchronized void setOperation(final String op) {
         this.operation = op;
      }

      public synchronized void setTimeStarted(final String startTime) {
         this.timeStarted = startTime;
      }

      /**
       * For example, thread "poll-1" with host "h1", op "scan" and start "t0" prints as
       * poll-1{host=h1;op=scan;start=t0}.
       */
      public synchronized String toString() {
         StringBuffer sb = new StringBuffer(thread);
         sb.append('{');
         sb.append("host=").append(host).append(";");
         sb.append("op=").append(operation).append(";");
         sb.append("start=").append(timeStarted);
         sb.append('}');
         return sb.toString();
      }

      /**
       * The thread name is kept, so a reused record still reports which thread owns it.
       */
      public synchronized void reset() {
         host = "";
         operation = "";
         timeStarted = "";
      }
   }

   /**
    * Various service counters for dynamic reporting. All access is synchronized
    * on the ServiceCounters object.
    */
   public static class ServiceCounters {
      private int  numHosts           = 0;
      private int  numMonitorable     = 0;
      private int  numUnresponsive    = 0;
      private long numTicketsCreated  = 0;
      private long numEventsSent      = 0;
      private int  pollQueueSize      = 0;
      private int  numPollThreads     = 0;
      private int  clientQueueSize    = 0;
      private int  numClientThreads   = 0;

      public synchronized void reset() {
         numHosts = 0;
         numMonitorable = 0;
         numUnresponsive = 0;
         numTicketsCreated = 0L;
         numEventsSent = 0L;
         pollQueueSize = 0;
         numPollThreads = 0;
         clientQueueSize = 0;
         numClientThreads = 0;
      }

      public synchronized void setNumHosts(int nHosts) {
         numHosts = nHosts;
      }

      public synchronized void incNumMonitorable() {
         ++numMonitorable;
      }

      public synchronized void decNumMonitorable() {
         --numMonitorable;
      }

      public synchronized void incNumUnresponsive() {
         ++numUnresponsive;
      }

      public synchronized void decNumUnresponsive() {
         --numUnresponsive;
      }

      public synchronized void incNumTickets() {
         ++numTicketsCreated;
      }

      public synchronized void incNumEvents() {
         ++numEventsSent;
      }

      public synchronized void incPollQueueSize() {
         ++pollQueueSize;
      }

      public synchronized void decPollQueueSize() {
         --pollQueueSize;
      }

      public synchronized void setNumActivePollThreads(int nThreads) {
         numPollThreads = nThreads;
      }

      public synchronized void incClientQueueSize() {
         ++clientQueueSize;
      }

      public synchronized void decClientQueueSize() {
         --clientQueueSize;
      }

      public synchronized void setNumActiveClientThreads(int nThreads) {
         numClientThreads = nThreads;
      }

      public synchronized String toString() {
         StringBuffer sb = new StringBuffer("hosts=");
         sb.append(numHosts).append(";");
         // Negative counts, which unmatched decrements can produce, are shown as 0 only in the
         // report; for example numUnresponsive of -2 prints unresponsive=0 and the stored value
         // stays -2.
         sb.append("unresponsive=").append((0 < numUnresponsive) ? numUnresponsive : 0).append(';');
         sb.append("activePollThreads=").append(numPollThreads).append(';');
         sb.append("activeClientThreads=").append(numClientThreads).append(';');
         sb.append("ticketsCreated=").append(numTicketsCreated).append(';');
         sb.append("eventsSent=").append(numEventsSent).append(';');
         // The queue sizes are clamped to 0 in the same way.
         sb.append("pollQueueSize=").append((0 < pollQueueSize) ? pollQueueSize : 0).append(';');
         sb.append("clientQueueSize=").append((0 < clientQueueSize) ? clientQueueSize : 0);
         return sb.toString();
      }
   }
}
