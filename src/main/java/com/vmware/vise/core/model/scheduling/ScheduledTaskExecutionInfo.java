package com.vmware.vise.core.model.scheduling;

import java.util.Date;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.data;

/**
 * One run of a scheduled task as the client shows it: when it started and ended, its state and
 * its result.
 */
@data
public class ScheduledTaskExecutionInfo extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /** A run's state (the server's task states). */
   public enum State {
      queued, running, success, error
   }

   public Date startTime;
   public Date endTime;
   public State state;
   public OperationResult[] result;
}
