package com.vmware.vdi.admin.ui.desktops;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.admin.ui.DesktopPoolType;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** The remoting service the console calls on {@link DesktopsFlexAdapter}. */
public interface IDesktopsFlexAdapter {
   List getVmsByPool(String desktopId);

   List getVmsByPoolViewComposer(String desktopId);

   List getPMsByPool(String desktopId);

   List getTSsByPool(String desktopId);

   DesktopPoolType getPoolType(String desktopId);

   Boolean isSviPersistentSeperateDisk(String desktopId);

   Boolean isSvi(String desktopId);

   Boolean isInstant(String desktopId);

   Boolean isSviPersistent(String desktopId);

   Boolean isSviPersistentDesktop();

   boolean isSviWithUserDataDisk(String desktopId);

   Boolean isVCListBasedPool(String desktopId);

   HashMap getActionsForVmTable(String desktopId);

   List getVMs();

   Boolean isManualManaged();

   Boolean isIndividualVC();

   Boolean isIndividualManaged();

   Boolean isDesktopNotSelected();

   List getVmInfoWithProblem() throws ADAMServerException, com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;

   String getAgentPairingDetailsForVM(String vmId) throws ADAMServerException;

   List getVirtualCenterVmInfo(Boolean problemOnly) throws ADAMServerException, javax.naming.InvalidNameException, com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;

   void enterMaintenanceMode(List list) throws ADAMServerException;

   void exitMaintenanceMode(List list) throws ADAMServerException;

   Collection getDesktopTasks(String desktopId);

   void cancelTask(String vmId, String desktopId);

   void cancelTaskByID(String desktopId, String taskId);

   void resumeTaskByID(String desktopId, String taskId, boolean retryFailedVMs, boolean stopOnFirstError);

   void pauseTaskByID(String desktopId, String taskId);

   boolean hasUncancelableTask();

   boolean isRetryFailedVMs();

   void setRetryFailedVMs(boolean retryFailedVMs);

   boolean isStopOnError();

   void setStopOnError(boolean stopOnError);
}
