/*
 * Builds a tree of operation counters from slash-separated counter paths. A full path is split at
 * its last slash into a node path and a counter name, with TotalTime segments removed. The node
 * path is then walked one component per level, creating child counters as needed up to the
 * configured depth, and the counter name is set on the node that is reached. diff walks the same
 * tree, pairing each child with the one of the same name in the previous sample.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HierarchicalOperationCounter extends OperationCounter
{
   protected static Log _log = LogFactory.getLog(HierarchicalOperationCounter.class);
   /**
    * The TreeMap keeps children sorted by name, so iteration order is alphabetical.
    */
   public    Map<String, OperationCounter>  children;
   /**
    * This is the number of path levels that may still become separate children below this node. It
    * must be at least 1.
    */
   protected int _maxLevel = 1;

   public HierarchicalOperationCounter( int maxLevel )
   {
      super();

      children = new TreeMap<>();
      _maxLevel = maxLevel;
      assert( maxLevel > 0 );
   }

   /**
    * A new child gets one level less. Example: a node with maxLevel 2 makes children with level 1,
    * and those make plain OperationCounter leaves that do not split further.
    */
   protected OperationCounter getOrAddChildCounter( String name )
   {
      OperationCounter counter = null;
      if( !children.containsKey(name))
      {
         int level = _maxLevel - 1;
         if( level > 0 )
         {
            counter = new HierarchicalOperationCounter(level);
         }
         else
         {
            counter = new OperationCounter();
         }
         children.put( name, counter );
      }
      else
      {
         counter = children.get( name );
      }
      return counter;
   }

   /**
    * A null name means the path is used up, so the counter name is set on this node itself.
    * Otherwise the remaining path is handed to the child, which splits it again.
    */
   private final boolean addCounterValue( String name, String next, String line, long value )
   {
      if( null == name )
      {
         return super.setCounterValue( line, value );
      }

      OperationCounter child = getOrAddChildCounter( name);
      if( child instanceof HierarchicalOperationCounter )
      {
         return ((HierarchicalOperationCounter) child).addCounterValue(next, line, value);
      }
      else
      {
         return child.setCounterValue( line, value );
      }

   }

   /**
    * Splits off the first path component. Examples: "a/b/c" gives {"a","b/c"}, "a" gives
    * {"a",null}, and "/a/b" gives {"a/b",null}. Null or empty input gives {null,null}.
    */
   protected String[] breakComponent( String line)
   {
      String[] pieces  = {null, null};
      if( null == line || line.isEmpty() )
      {
         return pieces;
      }
      int pos = line.indexOf('/');
      if( pos < 0)
      {
         pieces[0] = line;
         pieces[1] = null;
      }
      else
      {
         if( 0 == pos )
         {
            pieces[0] = line.substring( 1 );
            pieces[1] = null;
         }
         else
         {
            pieces[0] = line.substring(0, pos);
            pieces[1] = line.substring(pos + 1 );
         }
      }

      return pieces;
   }

   private final boolean addCounterValue( String line, String counter, long value )
   {
      String[] pieces;

      // At the last level the whole remaining path becomes one child name, slashes included, so
      // deeper levels are merged into it.
      if( _maxLevel <= 1 )
      {
         String[] fixedPieces = { line, null };
         pieces  = fixedPieces;
      }
      else
      {
         pieces = breakComponent(line);
      }

      return addCounterValue(pieces[0], pieces[1], counter, value);
   }

   /**
    * Example: "Op/TotalTime/total" splits into "Op/TotalTime" and "total", then the TotalTime
    * strip leaves "Op". The input "TotalTime/mean" ends with an empty path, so "mean" is set on
    * this node. A line with no slash is also set directly on this node.
    */
   public final boolean addCounterValue( String line, long value )
   {
      String[] split = { null, null };
      int pos = line.lastIndexOf('/');

      if( 0 == pos )
      {
         split[0] = null;
         split[1] = line.substring(1);
      }
      else if( pos > 0)
      {
         split[0] = line.substring(0, pos);
         split[1] = line.substring(pos + 1);

         if( split[0].contains("TotalTime") )
         {
            split[0] = split[0].replace("/TotalTime/", "/");
            split[0] = split[0].replaceFirst("/TotalTime$", "");
            split[0] = split[0].replaceFirst("^TotalTime/", "");
            split[0] = split[0].replaceFirst("^TotalTime$", "");
         }
         if( split[0].isEmpty() )
         {
            split[0] = null;
         }
      }
      else
      {
         split[0] = null;
         split[1] = line;
      }

      return addCounterValue( split[0], split[1], value);
   }

   /**
    * A child with no counterpart in prev is diffed against null, so its interval figures equal its
    * cumulative totals.
    */
   public void diff( HierarchicalOperationCounter prev, float periodSec ) {
      super.diff( prev, periodSec );

      for( Map.Entry<String, OperationCounter> node : this.children.entrySet() ) {
         if( null != prev ) {
            OperationCounter p = prev.children.get(node.getKey());
            node.getValue().diff( p, periodSec );
         } else {
            node.getValue().diff( null, periodSec );
         }
      }
   }

   /**
    * When prev is a plain OperationCounter, the children are diffed against null. This node's own
    * figures are computed against null first and then recomputed against prev, so the second
    * result wins.
    */
   public void diff(OperationCounter prev, float periodSec ) {
      if (prev instanceof HierarchicalOperationCounter) {
         diff( (HierarchicalOperationCounter)prev, periodSec );
      }
      else {
         diff( (HierarchicalOperationCounter)null, periodSec );
         if( null != prev ) {
            super.diff(prev, periodSec);
         }
      }
   }

}
