/*
 * Reads the total pending-task count from task statistics lines into the overall system stats and
 * ignores every other line under the same prefix.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class TaskStatsProcessor implements LineResultProcessor
{
   private static String PREFIX = "/TaskStats/";
   private static String PENDING_TASK = PREFIX + "PendingTasks/Count/total ";

   @Override
   public String getPrefix()
   {
      return PREFIX;
   }

   @Override
   public boolean process(String line, VCTopStats stats)
   {
      if( line.startsWith(PREFIX) )
      {
         if (line.startsWith(PENDING_TASK))
         {
            // The text after the key must be a plain integer, or parseInt throws
            // NumberFormatException. Other /TaskStats/ lines fall through and return false.
            stats.overall.system.taskPending = Integer.parseInt(line.substring(PENDING_TASK.length()));
            return true;
         }
      }
      return false;
   }
}
