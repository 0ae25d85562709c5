/*
 * Shared task-manager constants: a federated task name and an anti-affinity task list.
 */
package com.vmware.vdi.common.taskmanager;

public class TaskConstants {
   public static String VCD_FEDERATED_TASK = "VCDFederatedTask";

   public static String[] antiAffinityTasks = {
      VCD_FEDERATED_TASK
   };
}
