/*
 * Parses inventory cache result lines into the shared stats object. Capacity and size lines set
 * single totals. Namespace lines are split into a namespace, a counter name and a value, and
 * stored in a per-namespace CacheCounter that is created the first time that namespace is seen.
 * The method returns false for lines that do not match or are malformed, so a caller can try other
 * processors.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.CacheCounter;
import com.vmware.vctop.stats.VCTopStats;

public class VpxdCacheProcessor implements LineResultProcessor
{
   private static final String PREFIX      = "/InventoryStats/VpxdCache/";
   private static final String CAPACITY   = PREFIX + "Capacity/total ";
   private static final String SIZE       = PREFIX + "Size/total ";
   private static final String NAMESPACE  = PREFIX + "Nmspc='";
   private static final String COUNTER    = "/Count/total ";

   @Override
   public String getPrefix()
   {
      return PREFIX;
   }

   @Override
   public boolean process( String line, VCTopStats stats )
   {
      if( !line.startsWith( PREFIX ) )
      {
         return false;
      }

      if( line.startsWith( CAPACITY ) )
      {
         stats.vpxdCache.capacity = Long.parseLong( line.substring(  CAPACITY.length() ) );
      }
      else if( line.startsWith( SIZE ) )
      {
         stats.vpxdCache.size = Long.parseLong( line.substring(  SIZE.length() ) );
      }
      else if( line.startsWith( NAMESPACE ) )
      {
         // Example: "/InventoryStats/VpxdCache/Nmspc='vm'/Hits/Count/total 42" gives namespace
         // "vm" (up to "'/"), counter "Hits" (up to "/Count/total ") and value 42.
         String key = "'/";
         int pos = line.indexOf( key, NAMESPACE.length() );
         if( pos < 0)
         {
            return false;
         }

         // The counter suffix is searched only from the namespace end onward, so the counter name
         // always lies between the two positions.
         int cnt = line.indexOf( COUNTER, pos );
         if( cnt < 0 )
         {
            return false;
         }

         String namespace = line.substring( NAMESPACE.length(), pos );
         CacheCounter counter = null;
         // Counters for a namespace build up across lines, one field per line, in a single shared
         // CacheCounter.
         if( stats.vpxdCache.data.containsKey( namespace ) )
         {
            counter = stats.vpxdCache.data.get( namespace );
         }
         else
         {
            counter = new CacheCounter();
            stats.vpxdCache.data.put( namespace, counter );
         }
         return counter.setCounterValue( line.substring( pos + key.length(), cnt ),
                                         Long.parseLong( line.substring( cnt + COUNTER.length() ) ) );
      }
      else
      {
         return false;
      }
      // Reached only by the capacity and size branches. A value that is not numeric throws
      // NumberFormatException before this point.
      return true;
   }
}
