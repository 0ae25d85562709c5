package com.vmware.vdi.dal.task;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.dal.AttrDefn;

/**
 * Store-specific part of an attribute definition that reads its value from a task.
 */
public interface TaskAttrDefn<T> extends AttrDefn.StoreAttrDefn<T> {
   
   /**
    * Retrieve the attribute from the given task.
    */
   T getFromTask(Task task) throws TaskException;
   
}
