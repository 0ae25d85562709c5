/*
 * Maps generated correlation IDs to items with per-entry timeouts, and a background thread started
 * by the constructor evicts entries whose due time has passed. prepareCorrelation issues an ID and
 * a deadline, getCorrelation and refreshCorrelation read an entry or push its deadline back,
 * removeCorrelation drops it, and stop ends the cleaner. Every map access synchronizes on the
 * instance, which is shared with the cleaner thread.
 */
package com.vmware.vdi.tracker;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Correlations<T> {
   protected static final Logger log = Logger.getLogger(Correlations.class);

   protected class Correlation {
      protected String cid;
      protected T item;
      protected long timeout;
      protected long dueTime;
   }

   /**
    * Pause between cleaner sweeps, in milliseconds. It is static, so changing it affects every
    * instance, and an entry may outlive its deadline by up to one delay.
    */
   public static int CleanerDelay = 30 * 1000; 
   
   public String correlationNode = "";
   /**
    * Sequence appended to each ID; it is only incremented under the instance lock, so IDs within
    * one instance do not repeat.
    */
   protected long nextCid = 0;
   protected Map<String, Correlation> correlations = new HashMap<String, Correlation>();
   /**
    * Volatile so the cleaner loop sees a stop() request without taking the instance lock.
    */
   protected volatile boolean stopping = false;
   protected Thread cleanerThread = null;
   
   public Correlations(String nodeName) {
      correlationNode = nodeName;
      cleanerThread = new Thread("Tracker:Correlations") {
         public void run() {
            runCorrelationCleaner();
         }
      };
      cleanerThread.start();
   }

   protected void runCorrelationCleaner() {
      try {

         while(!stopping) {
            
            try {
               Thread.sleep(CleanerDelay);
            } catch (InterruptedException i) {
               break;
            }

            Set<String> keys;
            synchronized(this) {
               // Copies the keys under the lock, then rechecks each key under a short per-key
               // lock, so callers are not blocked for the whole sweep and entries removed in
               // between are skipped.
               keys = new HashSet<String>(correlations.keySet());
            }
            long now = TimeUtil.getElapsedTimeMillis();
            
            for(String key: keys) {
               synchronized(this) {
               Correlation c = correlations.get(key);
               if (c == null) {
                  continue;
               }
               
               // A due time of 0 means the entry never expires; otherwise, e.g. due 1000 with now
               // 1001, the entry is removed.
               if (c.dueTime != 0 && c.dueTime < now) {

                  if (log.isDebugEnabled()) {
                     log.debug("Cleaning correlation as it has timed out: " + key);
                  }

                  correlations.remove(key);
               }
               }
            }            

         }
         
      } catch (Throwable t) {
         log.error("Unexpected failure in correlation cleaner thread: " + t, t);
      } finally {
         // Reached on every exit; the stopping flag separates a requested stop from an exception
         // or an interrupt that did not come from stop().
         if (!stopping) {
            log.warn("Correlation cleaner stopped unexpectedly");
         } else {
            log.debug("Correlation cleaner finished");
         }
      }
         
   }
   
   /**
    * Sets the flag and interrupts the sleeping cleaner; with sync true it also waits for the
    * thread to end, ignoring an interrupt of the waiting caller.
    */
   public void stop(boolean sync) {
      stopping = true;
      
      if (cleanerThread !=null ) {
         cleanerThread.interrupt();
         
         if (sync) {
            try {
               cleanerThread.join();
            } catch (InterruptedException i) {}
         }
      }
   }
   
   public String prepareCorrelation(T item, long timeout) {
      synchronized(this) {
         StringBuilder sb = new StringBuilder();
         // IDs take the form CID:node:n, e.g. node A's third ID is CID:A:2.
         sb.append("CID:").append(correlationNode).append(":").append(nextCid++);
         String cid = sb.toString();
         Correlation c = new Correlation(); 
         c.cid = cid;
         c.item = item;
         c.timeout = timeout;
         // The deadline uses the elapsed-time clock, the same clock the cleaner compares against.
         c.dueTime = TimeUtil.getElapsedTimeMillis() + timeout;
         correlations.put(cid, c);
         return cid;
      }
   }
   
   public void refreshCorrelation(String cid) {
      synchronized(this) {
         Correlation c = correlations.get(cid);
         if (c == null) {
            return;
         }
         // Moves the deadline to now plus the original timeout; unknown or already evicted IDs are
         // ignored.
         c.dueTime = TimeUtil.getElapsedTimeMillis() + c.timeout;
      }
   }
   
   public T getCorrelation(String cid) {
      return getCorrelation(cid, false);
   }
   
   public T getCorrelation(String cid, boolean refresh) {
      synchronized(this) {
         Correlation c = correlations.get(cid);
         if (c != null && refresh) {
            c.dueTime = TimeUtil.getElapsedTimeMillis() + c.timeout;
         }
         // An unknown or expired ID yields null, the same as an entry whose stored item is null.
         return c == null ? null : c.item;
      }
   }
   
   public void removeCorrelation(String cid) {
      synchronized(this) {
         correlations.remove(cid);
      }
   }   
}
