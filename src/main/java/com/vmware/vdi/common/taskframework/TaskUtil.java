package com.vmware.vdi.common.taskframework;

import com.vmware.vdi.common.taskmanager.TaskAccess;

/**
 * Gives task implementations access to the current task and the task controller.
 */
public class TaskUtil extends TaskAccess {
}
