package com.vmware.vim.license.service.impl;

import com.vmware.vim.license.util.DateUtil;

import java.util.Date;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Most Task implementations should extend this basic TimerTask implementation.
 */
public abstract class TimerTaskImpl extends TimerTask {

   private final static Log _log = LogFactory.getLog(TimerTaskImpl.class.getName());

   private String _id;

   /**
    * Construct this TimerTaskImpl with the semi-unique Timer task ID.
    * 
    * @param id
    *           The semi-unique Timer task ID.
    */
   public TimerTaskImpl(String id) {
      _id = id;
   }

   /**
    * Final so that every subclass gets the same logging. A false result from execute() is only
    * logged and triggers no retry here. An exception is not caught: under java.util.Timer it ends
    * the timer thread and its remaining tasks.
    */
   @Override
   public final void run() {

      // The actual start time is used rather than a scheduled slot, so both logged values are
      // equal.
      Date timestamp = new Date();

      if (_log.isInfoEnabled()) {
         _log.info(_id + " running one cycle at: " + DateUtil.formatISODate(timestamp)
               + " with timestamp: " + DateUtil.formatISODate(timestamp));
      }

      boolean isSuccessfulCycle = execute(timestamp);

      if (_log.isInfoEnabled()) {
         _log.info(_id + " performed one cycle at: " + DateUtil.formatISODate(new Date())
               + ". Cycle successful: " + isSuccessfulCycle);
      }
   }

   /**
    * Implementation of this TimerTask.
    * 
    * @param executionDate
    *           Date/time when the task is supposed to be run.
    * @return Returns: TRUE if the task ran without problems (this run doesn't need to be re-triggered).
    *         FALSE if the task run encountered certain problems and must be retried as soon as possible.
    */
   protected abstract boolean execute(Date executionDate);
}
