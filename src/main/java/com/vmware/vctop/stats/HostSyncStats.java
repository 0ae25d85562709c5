/*
 * Keeps one operation counter per host-sync key and turns them into per-interval figures against a
 * previous snapshot.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

public class HostSyncStats
{
   public Map<String, OperationCounter> data;

   public HostSyncStats( ) {
      this.data = new TreeMap<>();
   }

   /**
    * prev must not be null. A key absent from prev is diffed against null.
    */
   public void diff(HostSyncStats prev, float periodSec ) {
      for( Map.Entry<String, OperationCounter> node: this.data.entrySet() ) {
         node.getValue().diff( prev.data.get( node.getKey() ), periodSec );
      }
   }

}
