/*
 * Answers the admin UI's desktop queries and actions, mostly by creating a short-lived helper bean
 * per call (DesktopDetailBean, DesktopTypeBean, SVIBean or SVIActionBean), giving it the desktop,
 * VM or task id, and returning what the bean reports. Because each call starts from a fresh bean,
 * the id must be set before the query or action. Other methods call DesktopManager,
 * AdminInventoryManager and DesktopTracker directly, using the VDIContext captured at
 * construction. getPoolType and isSviWithUserDataDisk pass ADAM errors to FlexFaultHandler and
 * return a default, while the other backend methods let them propagate. getVirtualCenterVmInfo and
 * getVmInfoWithProblem turn VirtualCenterVmInfo records into flat row objects for the UI, one row
 * per record in backend order.
 */
package com.vmware.vdi.admin.ui.desktops;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.common.DesktopTypeBean;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.ui.DesktopDetailBean;
import com.vmware.vdi.admin.ui.DesktopPoolType;
import com.vmware.vdi.admin.ui.SVIActionBean;
import com.vmware.vdi.admin.ui.bean.ISVIBean;
import com.vmware.vdi.admin.ui.bean.SVIBean;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.ProblemDesktopWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DesktopsFlexAdapter implements IDesktopsFlexAdapter {
   /**
    * Set once in the constructor and shared by most backend calls; getPoolType is the exception
    * and asks Util for its own context.
    */
   private final VDIContext vdiContext;

   public DesktopsFlexAdapter() {
      vdiContext = Util.getVDIContext();
   }

   @Override
   public List getVmsByPool(String desktopId) {
      DesktopDetailBean bean = new DesktopDetailBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.getVmsByPool();
   }

   @Override
   public List getVmsByPoolViewComposer(String desktopId) {
      DesktopDetailBean bean = new DesktopDetailBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.getVmsByPoolViewComposer();
   }

   @Override
   public List getPMsByPool(String desktopId) {
      DesktopDetailBean bean = new DesktopDetailBean();
      bean.getNonVcHelper().setSelectedDesktopId(desktopId);
      return bean.getNonVcHelper().getPMsByPool();
   }

   @Override
   public List getTSsByPool(String desktopId) {
      DesktopDetailBean bean = new DesktopDetailBean();
      bean.getNonVcHelper().setSelectedDesktopId(desktopId);
      return bean.getNonVcHelper().getTSsByPool();
   }

   @Override
   public DesktopPoolType getPoolType(String desktopId) {
      DesktopPoolType type = null;
      if (desktopId == null) {
         return null;
      }

      DesktopManager dm = DesktopManager.getInstance();
      try {
         DesktopPool pool = dm.getDesktopPoolByDesktop(Util.getVDIContext(), desktopId);
         type = new DesktopPoolType(pool.getType());
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      return type;
   }

   @Override
   public Boolean isSviPersistentSeperateDisk(String desktopId) {
      DesktopTypeBean bean = new DesktopTypeBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.isSviPersistentSeperateDisk();
   }

   @Override
   public Boolean isSvi(String desktopId) {
      DesktopTypeBean bean = new DesktopTypeBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.isSvi();
   }

   @Override
   public Boolean isInstant(String desktopId) {
      DesktopTypeBean bean = new DesktopTypeBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.isInstant();
   }

   @Override
   public Boolean isSviPersistent(String desktopId) {
      DesktopTypeBean bean = new DesktopTypeBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.isSviPersistent();
   }

   @Override
   public Boolean isSviPersistentDesktop() {
      DesktopDetailBean bean = new DesktopDetailBean();
      return bean.isSviPersistentDesktop();
   }

   @Override
   public boolean isSviWithUserDataDisk(String desktopId) {
      boolean isSviWithUserDataDisk = false;
      try {
         DesktopManager dm = DesktopManager.getInstance();
         DesktopPool pool = dm.getDesktopPoolById(vdiContext, desktopId);
         if (pool != null) {
            List<SVIPersistentDiskSpec> list = pool.getPersistentDiskSpecs();
            // we have user-data disk only if disk usage is UserProfile
            if (list != null && list.size() > 0) {
               for (SVIPersistentDiskSpec diskSpec : list) {
                  // The comparison is exact and case-sensitive, so a usage such as "userprofile"
                  // does not count.
                  if (diskSpec.getDiskUsage().equals("UserProfile")) {
                     isSviWithUserDataDisk = true;
                  }
               }
            }
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      return isSviWithUserDataDisk;
   }

   @Override
   public Boolean isVCListBasedPool(String desktopId) {
      DesktopTypeBean bean = new DesktopTypeBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.isVCListBasedPool();
   }

   @Override
   public HashMap getActionsForVmTable(String desktopId) {
      DesktopTypeBean bean = new DesktopTypeBean();
      bean.setSelectedDesktopId(desktopId);
      return bean.getActionsForVmTable();
   }

   @Override
   public List getVMs() {
      DesktopDetailBean bean = new DesktopDetailBean();
      return bean.getVms();
   }

   @Override
   public Boolean isManualManaged() {
      DesktopTypeBean bean = new DesktopTypeBean();
      return bean.isManualManaged();
   }

   @Override
   public Boolean isIndividualVC() {
      DesktopTypeBean bean = new DesktopTypeBean();
      return bean.isIndividualVC();
   }

   @Override
   public Boolean isIndividualManaged() {
      DesktopDetailBean bean = new DesktopDetailBean();
      return bean.isIndividualManaged();
   }

   @Override
   public Boolean isDesktopNotSelected() {
      DesktopDetailBean bean = new DesktopDetailBean();
      return bean.isDesktopNotSelected();
   }

   @Override
   public List getVmInfoWithProblem() throws ADAMServerException, com.vmware.vdi.adamwrapper.exceptions.SessionReportingException {
      DesktopManager manager = DesktopManager.getInstance();
      List<VirtualCenterVmInfo> vmInfoList = manager.getVmInfoWithProblem(vdiContext);
      List<ProblemDesktopWrapper> problemDesktopWrapperList = new ArrayList<ProblemDesktopWrapper>();

      for (VirtualCenterVmInfo info : vmInfoList) {
         ProblemDesktopWrapper wrapper = new ProblemDesktopWrapper();

         VM vm = info.getVm();
         if (vm != null) {
            wrapper.setDescription(vm.getDescription());
            wrapper.setDesktop(vm.getDisplayName());
            // desktopId carries the VM's id, and the pool field below carries the desktop's id.
            wrapper.setDesktopId(vm.getId());
         }
         if (info.getDesktop() != null) {
            wrapper.setPool(info.getDesktop().getId());
         }
         // A record with no pool is reported as not cloud managed.
         wrapper.setCloudManaged(info.getPool() == null ? false : info.getPool().isCloudManaged());
         if (info.getPrincipal() != null) {
            wrapper.setUser(info.getPrincipal().getDisplayName());
            wrapper.setUserId(info.getPrincipal().getCn());
         }

         problemDesktopWrapperList.add(wrapper);
      }

      return problemDesktopWrapperList;
   }

   /**
    * Returns the agent pairing details of the given VM.
    *
    * @param vmId :   the admin Id of the vm.
    * @return String  :   the pairing details, or null if there are none.
    */
   @Override
   public String getAgentPairingDetailsForVM(String vmId) throws ADAMServerException {
      // The pool and the VM are both looked up by the same VM id and context before Util builds
      // the pairing text.
      DesktopManager desktopMgr = DesktopManager.getInstance();
      AdminInventoryManager inventoryMgr = AdminInventoryManager.getInstance();
      DesktopPool pool = inventoryMgr.getPoolForVm(vdiContext, vmId);
      VM vm = desktopMgr.getVMById(vdiContext, vmId);
      String result = Util.getAgentPairingDetailsForVM(vdiContext, pool, vm);
      // Written as "".equals(result) so that a null result also passes through unchanged, leaving
      // callers a single "no details" value.
      if ("".equals(result)) {
         return null;
      } else {
         return result;
      }
   }

   @Override
   public List getVirtualCenterVmInfo(Boolean problemOnly) throws ADAMServerException, javax.naming.InvalidNameException, com.vmware.vdi.adamwrapper.exceptions.SessionReportingException {
      DesktopManager manager = DesktopManager.getInstance();
      List<VirtualCenterVmInfo> vmInfoList;

      if (problemOnly) {
         vmInfoList = manager.getVmInfoWithProblem(vdiContext);
      } else {
         vmInfoList = manager.getVirtualCenterVmInfo(vdiContext, null);
      }

      List<GlobalDesktopBean> globalDesktopBeanList = new ArrayList<GlobalDesktopBean>();
      for (VirtualCenterVmInfo info : vmInfoList) {
         GlobalDesktopBean bean = new GlobalDesktopBean();

         DesktopPool pool = info.getPool();
         // Without a pool, the pool flags keep their defaults, so such a row shows allowReset true
         // and every other pool flag false.
         if (pool != null) {
            bean.setPersistant(pool.getPersistence().equals(DesktopPool.Persistence.Persistent));
            bean.setInstantClone(pool.isInstantPool());
            bean.setAllowReset(pool.isAllowResetVMs());
            // Only a VC pool that is not manual counts as full clone; a manual VC pool gives
            // false.
            bean.setFullClone(!pool.isManualPool() && pool.isVcPool());
            bean.setCloudManaged(pool.isCloudManaged());
         }

         VM vm = info.getVm();
         if (vm != null) {
            bean.setName(vm.getDisplayName()); //virtual name
            bean.setVmId(vm.getId());
            // With a session, currentUser and connectedUser both get the session user name.
            // Without one but with a principal (offline), only currentUser gets the principal's
            // display name and connectedUser stays empty. With neither, currentUser stays null,
            // which the bean's getter turns into an empty string.
            String currentUser = null;
            String connectedUser = StringUtils.EMPTY;
            if (info.getSession() != null) {
               currentUser = info.getSession().getUsername();
               connectedUser = currentUser;
            } else if (info.getPrincipal() != null) {
               //This is an offline desktop, only currentUser is set
               currentUser = info.getPrincipal().getDisplayName();
            }
            bean.setCurrentUser(currentUser);
            bean.setConnectedUser(connectedUser);
            bean.setIp(vm.getIpHostNumber());
            bean.setHasSviOperation(vm.getHasSviOperation());
            // Tracker data is keyed by the VM's id; the owner SID is resolved to a user name only
            // when it is non-empty, otherwise assignedUser stays unset.
            MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByCn(vm.getId());
            String ownerSid = machineInfo.getOwnerSid();
            if (StringUtils.isNotEmpty(ownerSid)) {
               bean.setAssignedUser(Util.getUserNameBySid(ownerSid));
            }
            // The same tracker object is read as VmInformation to supply the maintenance and
            // deleting flags.
            VmInformation vmInfo = (VmInformation) machineInfo;
            if (vmInfo != null) {
               bean.setMaintanance(vmInfo.isBeingMaintained());
               bean.setDeleting(vmInfo.isDeleting());
            }
            // State fields are filled only when the VM reports a state, so stateInfo stays null
            // otherwise.
            if (vm.getState() != null) {
               String state = Util.getLocalizedVmState(vm, info.getPool(), info.getSession(), info.isAgentAvailable());
               bean.setState(state);

               String stateInfo = state;
               if (info.getStateDetails() != null) {
                  // With details present, this yields "<Status label>:<state>  <StatusErrors
                  // label>:<details>", with two spaces between the parts; without details,
                  // stateInfo is just the state.
                  stateInfo = Util.getString("Status") + ":" + state + "  " +
                           Util.getString("StatusErrors") + ":" + info.getStateDetails();
               }
               bean.setStateInfo(stateInfo);
            }
            bean.setFolderId(Util.getFolderIdFromDN(vm.getAdminFolderDN()));
            // A connected session's user SID wins; otherwise the VM's own SID is used.
            bean.setUserSid(info.getSession() != null ? info.getSession().getUserSid() : vm.getSid());
         }

         // Null details become an empty string, so the UI never receives null here.
         bean.setStateDetails(info.getStateDetails() == null ? StringUtils.EMPTY : info.getStateDetails());
         bean.setAgentVersion(info.getAgentVersion());
         bean.setAgentVersionWithBuild(info.getAgentVersionWithBuild());
         bean.setHost(info.getEsxHost());
         if (info.getDesktop() != null) {
            bean.setPool(info.getDesktop().getId());
         }
         bean.setAllDatastores(info.getOsDiskDatastores());
         String dataStoreDisplayName = StringUtils.EMPTY;
         // The raw list is kept in allDatastores, while datastores gets its toString form, for a
         // standard list "[ds1, ds2]"; a null list gives an empty string.
         if (info.getOsDiskDatastores() != null) {
            dataStoreDisplayName = info.getOsDiskDatastores().toString();
         }
         bean.setDatastores(dataStoreDisplayName);
         // Both session fields come from the same session presence test, so sessionId is null
         // exactly when remoteSession is false.
         bean.setRemoteSession(info.getSession() != null);
         bean.setSessionId(info.getSession() != null ? info.getSession().getId() : null);

         globalDesktopBeanList.add(bean);
      }

      return globalDesktopBeanList;
   }

   @Override
   public void enterMaintenanceMode(List list) throws ADAMServerException {
      AdminInventoryManager inventoryMgr = AdminInventoryManager.getInstance();

      for (Iterator<String> iter = list.iterator(); iter.hasNext();) {
         String vmId = iter.next();
         inventoryMgr.enterMaintenanceMode(vdiContext, vmId);
      }
   }

   @Override
   public void exitMaintenanceMode(List list) throws ADAMServerException {
      AdminInventoryManager inventoryMgr = AdminInventoryManager.getInstance();

      for (Iterator<String> iter = list.iterator(); iter.hasNext();) {
         String vmId = iter.next();
         inventoryMgr.exitMaintenanceMode(vdiContext, vmId);
      }
   }

   @Override
   public Collection getDesktopTasks(String desktopId) {
      ISVIBean bean = new SVIBean();
      bean.setTargetDesktopId(desktopId);
      return bean.getDesktopTasks();
   }

   @Override
   public void cancelTask(String vmId, String desktopId) {
      SVIActionBean bean = new SVIActionBean();
      bean.setSelectedDesktopId(desktopId);
      bean.setSelectedVMId(vmId);
      bean.cancelTask();
   }

   @Override
   public void cancelTaskByID(String desktopId, String taskId) {
      ISVIBean bean = new SVIBean();
      bean.setTargetDesktopId(desktopId);
      bean.setTargetTaskId(taskId);
      bean.cancelTaskByID();
   }

   @Override
   public void resumeTaskByID(String desktopId, String taskId, boolean retryFailedVMs, boolean stopOnFirstError) {
      ISVIBean bean = new SVIBean();
      bean.setTargetDesktopId(desktopId);
      bean.setTargetTaskId(taskId);
      bean.setRetryFailedVMs(retryFailedVMs);
      bean.setStopOnError(stopOnFirstError);
      bean.resumeTaskByID();
   }

   @Override
   public void pauseTaskByID(String desktopId, String taskId) {
      ISVIBean bean = new SVIBean();
      bean.setTargetDesktopId(desktopId);
      bean.setTargetTaskId(taskId);
      bean.pauseTaskByID();
   }

   @Override
   public boolean hasUncancelableTask() {
      SVIBean bean = new SVIBean();
      return bean.getHasUncancelableTask();
   }

   @Override
   public boolean isRetryFailedVMs() {
      SVIBean bean = new SVIBean();
      return bean.isRetryFailedVMs();
   }

   @Override
   public void setRetryFailedVMs(boolean retryFailedVMs) {
      SVIBean bean = new SVIBean();
      bean.setRetryFailedVMs(retryFailedVMs);
   }

   @Override
   public boolean isStopOnError() {
      SVIBean bean = new SVIBean();
      return bean.isStopOnError();
   }

   @Override
   public void setStopOnError(boolean stopOnError) {
      SVIBean bean = new SVIBean();
      bean.setStopOnError(stopOnError);
   }
}
