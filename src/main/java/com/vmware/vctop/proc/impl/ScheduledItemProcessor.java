/*
 * Turns /ActivationStats/ScheduledWorkItem/ query results into operation counters in stats.lro.
 * The quoted item name becomes the operation. The path after its closing quote and slash is
 * normalised by LockCounterNameConverter into the counter name, and the value is added through
 * addOpCounter.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.LockCounterNameConverter;
import com.vmware.vctop.stats.VCTopStats;

public class ScheduledItemProcessor extends AbstractQueryResultProcessor {
   protected static final String SCHEDULED_ITEM_PREFIX = "/ActivationStats/ScheduledWorkItem/Item='";
   protected static final String INVOKE_WITH_OPID = "InvokeWithOpId";

   @Override
   public String getPrefix() {
      return "/ActivationStats/ScheduledWorkItem/Item='";
   }

   @Override
   public boolean process(String line, long value, VCTopStats stats) {
      if (!line.startsWith(SCHEDULED_ITEM_PREFIX)) {
         return false;
      }
      int curr = line.indexOf("'/", SCHEDULED_ITEM_PREFIX.length());
      if (curr < 0) {
         return false;
      }
      String operation = line.substring(SCHEDULED_ITEM_PREFIX.length(), curr);
      String counter = LockCounterNameConverter.convertCounterName(line.substring(curr + "'/".length()));
      // Items named InvokeWithOpId are recorded under the operation name WorkItem instead.
      if (INVOKE_WITH_OPID.compareTo(operation) == 0) {
         operation = "WorkItem";
      }
      return stats.lro.addOpCounter(operation, counter, value);
   }
}
