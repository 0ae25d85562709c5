package com.vmware.daas.cloneprep.common.callbacks;

import com.vmware.daas.cloneprep.dataobject.TaskStateDo;

/**
 * Reads the result of a link's action as the task is to take it.
 */
public interface InterpretActionResult {
   TaskStateDo.CompletionResult invoke();
}
