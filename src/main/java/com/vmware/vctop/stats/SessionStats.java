/*
 * Keeps per-session counters keyed by user, activity and session, and creates a counter on the
 * first line for each key.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

public class SessionStats
{
   public Map<String, SessionPCCounter> pcStats;

   public SessionStats() {
      pcStats = new TreeMap<>();
   }

   /**
    * A new counter is built on every call just to compute the key. When the key already exists it
    * is discarded and the stored counter is updated.
    */
   public boolean addSessionPCCounter(String session, String user, String activity, String counter, long value ) {
      SessionPCCounter sessionCounter = new SessionPCCounter( session, user, activity);
      SessionPCCounter pc = null;
      String n = sessionCounter.getUniqueName();
      if( !pcStats.containsKey(n ) ) {
         pc = sessionCounter;
         pcStats.put(n, sessionCounter );
      } else {
         pc = pcStats.get(n);
      }
      return pc.setCounterValue( counter, value );
   }

   /**
    * prev must not be null. Sessions missing from prev are diffed against null.
    */
   public void diff(SessionStats prev, float periodSec ) {
      for( Map.Entry<String, SessionPCCounter> node : this.pcStats.entrySet() ) {
         node.getValue().diff( prev.pcStats.get( node.getKey() ), periodSec );
      }
   }

}
