/*
 * Writes debug-level logs summarising batches of change-data-capture updates and the total
 * processing time of one update. Per-change details go to trace level. Both methods return at once
 * when debug logging is off, so callers can invoke them without guarding.
 */
package com.vmware.vise.vim.messaging.utils;

import com.vmware.cdc.vcenter.AlarmChange;
import com.vmware.cdc.vcenter.ResourceChange;
import com.vmware.vise.vim.messaging.updates.ChangeLogUpdate;

import java.util.Collection;

import org.apache.commons.logging.Log;

/**
 * Helper to log CDC data and light-weight metrics / profiling collection.
 */
public class LoggingHelper {

   public static void logChanges(String operation, Collection<?> changes, String clientId, Log logger) {
      if (!logger.isDebugEnabled()) {
         return;
      }

      // The changes collection must be non-null, since its size is read here even when trace is
      // off.
      logger.debug(String.format("[LiveRefresh] [%s] CDC number of changes: %d detected for clientId:%s", operation, changes.size(), clientId));

      // Trace details need debug enabled as well, because the method returns earlier otherwise.
      if (logger.isTraceEnabled()) {
         for (Object obj : changes) {

            // Elements that are neither ResourceChange nor AlarmChange are skipped without any
            // output.
            if (obj instanceof ResourceChange) {
               ResourceChange change = (ResourceChange) obj;
               logger.trace("CDC ResourceChangeKind:" + change.getKind());
               logger.trace("CDC ResourceChange object type:" + change.getResourceType());
               logger.trace("CDC ResourceChange object:" + change.getResource());
               logger.trace("CDC ResourceChange properties:" + change.getProperties());
            } else if (obj instanceof AlarmChange) {
               AlarmChange change = (AlarmChange) obj;
               logger.trace("CDC AlarmChangeKind:" + change.getKind());
               logger.trace("CDC AlarmChange alarm:" + change.getAlarm());
               logger.trace("CDC AlarmChange overall status:" + change.getOverallStatus());
               logger.trace("CDC AlarmChange resource object:" + change.getResource());
            }
         }
      }
   }

   public static void logTotalProcessingForChange(ChangeLogUpdate cu, String clientId, long millis, Log logger) {
      if (!logger.isDebugEnabled()) {
         return;
      }

      // The logged time is whatever millis the caller measured; the current thread id is appended.
      logger.debug(String.format("[LiveRefresh] ClientId:%s. Total processing time for (%s) is %d milliseconds. Thread Id: [%d]", clientId, cu.id, millis,
            Thread.currentThread().getId()));
   }
}
