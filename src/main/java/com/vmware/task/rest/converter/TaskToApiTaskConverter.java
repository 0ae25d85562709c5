package com.vmware.task.rest.converter;

import com.vmware.h4.jobengine.Task;
import com.vmware.task.rest.model.ApiTask;

/**
 * Shows a job engine task as the REST API reports it.
 */
public interface TaskToApiTaskConverter {

   <T> ApiTask<T> toApiTask(Task<T> task);
}
