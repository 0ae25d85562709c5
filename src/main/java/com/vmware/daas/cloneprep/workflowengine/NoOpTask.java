package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;

import java.util.UUID;

/**
 * A task with no actions: it ends successfully as soon as it runs. A dynamic action starts with
 * one, before its real tasks are known.
 */
public class NoOpTask extends Task {

   public NoOpTask(final Request request) {
      super(request);
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      taskDo.setTotalShares(0);
      setTaskState(taskDo);
   }
}
