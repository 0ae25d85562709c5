/*
 * Groups hierarchical operation counters by component name, creating each one on first use with
 * the configured depth, and forwards counter lines and interval diffs to them.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

public class InternalOperationStats
{
   /**
    * This is the depth given to every new component counter. The no-argument constructor leaves it
    * at 1.
    */
   protected int _level = 1;

   public Map<String, HierarchicalOperationCounter> ops;

   public InternalOperationStats(int level)
   {
      ops = new TreeMap<>();
      _level = level;
   }

   public InternalOperationStats( )
   {
      ops = new TreeMap<>();
   }

   /**
    * The first line for a component creates its counter, and later lines add to the same tree. The
    * result is whatever the counter's addCounterValue returns.
    */
   public boolean addOpCounter(String component, String line, Long value)
   {
      HierarchicalOperationCounter counter = null;
      if (!ops.containsKey(component))
      {
         counter = new HierarchicalOperationCounter(_level);
         ops.put(component, counter);
      }
      else
      {
         counter = ops.get(component);
      }
      return counter.addCounterValue(line, value);
   }

   /**
    * prev must not be null. Components missing from prev are diffed against null.
    */
   public void diff( InternalOperationStats prev, float periodSec ) {
      for( Map.Entry<String, HierarchicalOperationCounter> node: this.ops.entrySet() ) {
         node.getValue().diff( prev.ops.get( node.getKey() ), periodSec );
      }
   }
}
