/*
 * Turns one task-activation result line into a per-task counter. It reads the task name that sits
 * between the prefix and the next quote-slash, normalises the rest into a counter name, and stores
 * the supplied value through the stats object's task section. The method returns false when the
 * line does not match.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.VCTopStats;

public class TaskActivationProcessor extends AbstractQueryResultProcessor
{
   protected static final String TASK_PREFIX = "/ActivationStats/Task/Actv='";

   @Override
   public String getPrefix()
   {
      return TASK_PREFIX;
   }

   @Override
   public boolean process(String line, long resultValue, VCTopStats stats)
   {
      if( line.startsWith( TASK_PREFIX ) )
      {
         // The search starts after the prefix, so a quote inside the prefix cannot end the name. A
         // line with no closing "'/" is rejected.
         int pos = line.indexOf("'/", TASK_PREFIX.length());
         if( pos < 0 )
         {
            return false;
         }

         String taskName = line.substring( TASK_PREFIX.length(), pos);
         // Example: a remainder of "T1'/numSamples" gives task "T1" and the counter text
         // "numSamples". That text is then passed through the lock-name normaliser.
         String counterName = LockCounterNameConverter.convertCounterName(line.substring(pos + 2));
         return stats.task.addTaskCounter(taskName, counterName, resultValue);
      }

      return false;
   }


}
