package com.vmware.vdi.admin.ui.bean;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.SVITaskWrapper;
import com.vmware.vdi.admin.ui.common.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The composer tasks of one desktop (pool): the pending operations of its machines, one task per
 * operation id, and the task actions on the target task through the back end's SVIManager. The
 * retry and stop flags apply to the resume this bean runs.
 */
public class SVIBean implements ISVIBean {
   private String targetDesktopId;
   private String targetTaskId;
   private boolean retryFailedVMs;
   private boolean stopOnError;

   @Override
   public void setTargetDesktopId(String desktopId) {
      this.targetDesktopId = desktopId;
   }

   @Override
   public void setTargetTaskId(String taskId) {
      this.targetTaskId = taskId;
   }

   public boolean isRetryFailedVMs() {
      return retryFailedVMs;
   }

   @Override
   public void setRetryFailedVMs(boolean retryFailedVMs) {
      this.retryFailedVMs = retryFailedVMs;
   }

   public boolean isStopOnError() {
      return stopOnError;
   }

   @Override
   public void setStopOnError(boolean stopOnError) {
      this.stopOnError = stopOnError;
   }

   /** The tasks of the target desktop; empty when it has none or no such desktop exists. */
   @Override
   public Collection getDesktopTasks() {
      List<SVITaskWrapper> tasks = new ArrayList<SVITaskWrapper>();
      try {
         VDIContext context = Util.getVDIContext();
         DesktopPool pool = DesktopManager.getInstance().getDesktopPoolById(context, targetDesktopId);
         if (pool != null) {
            for (SVIManager.SviTask task : SVIManager.getInstance().getSviTasksForPool(context, pool)) {
               tasks.add(new SVITaskWrapper(task));
            }
         }
      } catch (ADAMServerException e) {
         throw new FlexRemoteException(e);
      }
      return tasks;
   }

   @Override
   public void cancelTaskByID() {
      try {
         SVIManager.getInstance().cancelTaskById(Util.getVDIContext(), targetTaskId);
      } catch (ADAMServerException e) {
         throw new FlexRemoteException(e);
      }
   }

   @Override
   public void resumeTaskByID() {
      try {
         SVIManager.getInstance().resumeTaskById(Util.getVDIContext(), targetTaskId, retryFailedVMs, stopOnError);
      } catch (ADAMServerException e) {
         throw new FlexRemoteException(e);
      }
   }

   @Override
   public void pauseTaskByID() {
      try {
         SVIManager.getInstance().holdTaskById(Util.getVDIContext(), targetTaskId);
      } catch (ADAMServerException e) {
         throw new FlexRemoteException(e);
      }
   }

   /** Whether some machine of the target task can no longer be cancelled; false with no target task. */
   public boolean getHasUncancelableTask() {
      if (targetTaskId == null) {
         return false;
      }
      try {
         return SVIManager.getInstance().isTaskPartiallyUncancelable(Util.getVDIContext(), targetTaskId);
      } catch (ADAMServerException e) {
         throw new FlexRemoteException(e);
      }
   }
}
