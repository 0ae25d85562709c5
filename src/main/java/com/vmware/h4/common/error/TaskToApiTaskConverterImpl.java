package com.vmware.h4.common.error;

import com.vmware.h4.jobengine.Task;
import com.vmware.task.rest.converter.TaskToApiTaskConverter;
import com.vmware.task.rest.model.ApiTask;

/**
 * A task as the API reports it: id, state, progress, the result and its type, and a failed task's
 * error as the ApiError that the provider makes of it.
 */
public class TaskToApiTaskConverterImpl implements TaskToApiTaskConverter {
   private final ApiErrorProvider provider;

   public TaskToApiTaskConverterImpl(ApiErrorProvider provider) {
      this.provider = provider;
   }

   @Override
   public <T> ApiTask<T> toApiTask(Task<T> task) {
      T result = task.getResult();
      return new ApiTask<>(task.id, task.getState().name(), task.getProgress(),
            result == null ? null : result.getClass().getSimpleName(), result,
            task.getError() == null ? null : provider.convertException(task.getError()));
   }
}
