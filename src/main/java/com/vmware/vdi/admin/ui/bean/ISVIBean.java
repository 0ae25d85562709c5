package com.vmware.vdi.admin.ui.bean;

import java.util.Collection;

/** The composer tasks of a desktop as its tasks page runs them: list, cancel, resume, pause. */
public interface ISVIBean {
   void setTargetDesktopId(String desktopId);

   void setTargetTaskId(String taskId);

   void setRetryFailedVMs(boolean retryFailedVMs);

   void setStopOnError(boolean stopOnError);

   Collection getDesktopTasks();

   void cancelTaskByID();

   void resumeTaskByID();

   void pauseTaskByID();
}
