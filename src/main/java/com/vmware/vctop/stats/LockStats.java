/*
 * Holds lock counters in three name-keyed maps by lock kind and diffs each map against the same
 * kind in a previous snapshot.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

public class LockStats
{
   public Map<String, LockCounter> molock;
   public Map<String, LockCounter> statelock;
   public Map<String, LockCounter> mutex;

   public LockStats()
   {
      molock = new TreeMap<>();
      statelock = new TreeMap<>();
      mutex = new TreeMap<>();
   }

   /**
    * prev must not be null. An entry missing from prev is diffed against null and keeps its
    * cumulative values as the interval figures.
    */
   public void diff( LockStats prev, float periodSec ) {
      for( Map.Entry<String, LockCounter> node: this.molock.entrySet() ) {
         node.getValue().diff( prev.molock.get( node.getKey() ), periodSec );
      }
      for( Map.Entry<String, LockCounter> node: this.statelock.entrySet() ) {
         node.getValue().diff( prev.statelock.get( node.getKey() ), periodSec );
      }
      for( Map.Entry<String, LockCounter> node: this.mutex.entrySet() ) {
         node.getValue().diff( prev.mutex.get( node.getKey() ),periodSec );
      }
   }
}
