package com.vmware.vdi.common.taskmanager;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;

public class TaskAccess {

    // Thread specific variable that holds the current calling task
    private static InheritableThreadLocal<Task> taskRef = new InheritableThreadLocal<Task>() {};

    /**
     * Returns the task that the current thread is running, if any.
     */
    public static Task getTask() {
        // The value is inheritable, so threads started by a thread that holds a task begin with
        // that same task.
        return TaskAccess.taskRef.get();
    }

    protected static void setTask(Task task) {
       TaskAccess.taskRef.set(task);
    }

    protected static void clearTask() {
        // Removes the entry instead of setting null, so later calls to getTask return null.
        TaskAccess.taskRef.remove();
    }

    public static TaskController getTaskController() {
        return TaskControllerImpl.getInstance();
    }
}
