package com.vmware.vdi.admin.ui.common;

import static com.vmware.vdi.admin.ui.common.Util.getFolderIdFromDN;
import static com.vmware.vdi.admin.ui.common.Util.getThreadLocalLocale;

import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;

import java.text.DateFormat;
import java.util.Date;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Adapter over VMwithSessionInfo for UI binding. Apart from selected, every setter is empty, so
 * form values never write through to the VM data.
 */
public class VMWithSessionInfoWrapper {
   private static Logger logger = Logger
      .getLogger(VMWithSessionInfoWrapper.class);

   private VMwithSessionInfo vmInfo = null;

   private boolean selected = false;

   public VMWithSessionInfoWrapper(VMwithSessionInfo vmInfo) {
      this.vmInfo = vmInfo;
   }

   /**
    * get name for vm
    */
   public String getName() {
      // With a session, the name shown is the session's user name rather than the VM name.
      // getVmName always returns the VM name.
      if (vmInfo.getSession() != null) {
         return vmInfo.getSession().getUsername();
      } else {
         return vmInfo.getName();
      }
   }

   public void setName(String name) {
   }

   /**
    * get desktop id for vm
    */
   public String getDesktopID() {
      return vmInfo.getDesktopID();
   }

   public void setDesktopID(String id) {
   }

   /**
    * get sid for vm
    */
   public String getSid() {
      // Checks sources in order: the session user's SID, then the VM's SID, and finally "" when
      // there is neither.
      if (vmInfo.getSession() != null) {
         return vmInfo.getSession().getUserSid();
      } else if (vmInfo.getVM() != null) {
         return vmInfo.getVM().getSid();
      } else {
         return "";
      }
   }

   public void setSid(String sid) {
   }

   public String getVmDNS() {
      return vmInfo.getVmDNS();
   }

   public void setVmDNS(String vmDNS) {
   }

   /**
    * get current user of vm
    */
   public String getCurrentUser() {
      String currentUser = vmInfo.getCurrentUser();
      return currentUser != null ? currentUser : "";
   }

   public void setCurrentUser(String currentUser) {
   }

   /**
    * get system datastore of the sesvi vm
    */
   public String getSystemDatastore() {
      return vmInfo.getSviOSDatastore();
   }

   public void setSystemDatastore(String datastore) {
   }

   /**
    * get user datastore of the sesvi vm
    */
   public String getUserDatastore() {
      return vmInfo.getSviUserDatastore();
   }

   public void setUserDatastore(String datastore) {
   }

   /**
    * check if user datastore of the vm is valid
    */
   public boolean isValidUserDatastore() {
      String udd = vmInfo.getSviUserDatastore();
      // A whitespace-only datastore counts as invalid, the same as null or empty.
      if ((udd != null) && (udd.trim().length() > 0))
         return true;
      else
         return false;
   }

   /**
    * get sesvi base image of the vm
    */
   public String getSviBaseImage() {
      return vmInfo.getSviBaseImage();
   }

   public void setSviBaseImage(String sviBaseImage) {
   }

   /**
    * get sesvi base image of the vm in full path
    */
   public String getSviBaseImageFullPath() {
      return vmInfo.getSviBaseImageFullPath();
   }

   public void setSviBaseImageFullPath(String sviBaseImageFullPath) {
   }

   /**
    * get sesvi pending image of the vm
    */
   public String getSviPendingImage() {
      return vmInfo.getSviPendingImage();
   }

   public void setSviPendingImage(String pendingImage) {
   }

   /**
    * get sesvi pending image of the vm in full path
    */
   public String getSviPendingImageFullPath() {
      return vmInfo.getSviPendingImageFullPath();
   }

   public void setSviPendingImageFullPath(String pendingImageFullPath) {
   }

   /**
    * get state string for vm
    */
   public String getState() {
      return Util.getVMStateString(vmInfo.getVM(), vmInfo.getPool(),
         vmInfo.getSession());
   }

   public void setState(String state) {
   }

   /**
    * get status string for vm
    */
   public String getStatus() {
      // Status is the same text as state.
      return getState();
   }

   public void setStatus(String status) {
   }

   /**
    * get last resync time for vm
    */
   public Date getLastResyncTime() {
      return vmInfo.getLastResyncTime();
   }

   public void setLastResyncTime(Date time) {
   }

   /**
    * get last resync time for vm used for display
    */
   public String getLastResyncTimeDisplay() {
      // Medium date with long time. getTimeString produces the same value.
      return Util.getLocalizedDateString(getLastResyncTime(), DateFormat.MEDIUM,
         DateFormat.LONG);
   }

   public void setLastResyncTimeDisplay(String display) {
   }

   public String getTimeString() {
      return Util.getLocalizedDateString(getLastResyncTime(), DateFormat.MEDIUM,
         DateFormat.LONG);
   }

   public void setTimeString(String time) {
   }

   public String getTask() {
      return VMWrapperUtil.getTask(vmInfo.getVM());
   }

   public void setTask(String task) {
   }

   /**
    * Returns "" when there is no VM or no operation id, never null.
    */
   public String getTaskId() {
      String result = "";
      String taskId = null;
      if (vmInfo.getVM() != null)
         taskId = vmInfo.getVM().getSviOperationId();
      if (taskId != null)
         result = taskId;
      return result;
   }

   public String getId() {
      return vmInfo.getId();
   }

   public void setId(String id) {
   }

   public boolean isSelected() {
      return selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   /**
    * Requires a VM. A task is cancelable only when an operation id is set and the status is not
    * cancelling. A null status counts as cancelable.
    */
   public boolean isCancelable() {
      String taskId = vmInfo.getVM().getSviOperationId();
      SviOperationStatus status = vmInfo.getVM().getSviOperationStatus();
      if ((taskId == null) || SviOperationStatus.cancelling.equals(status))
         return false;
      return true;
   }

   public String getStateDetails() {
      // Details are looked up in the thread-local locale, and null becomes "".
      return vmInfo.getStateDetails(getThreadLocalLocale()) == null ? ""
         : vmInfo.getStateDetails(getThreadLocalLocale());
   }

   public void setStateDetails(String s) {
   }

   /**
    * get folder id from folder distinguished name
    */
   public String getFolderId() {
      // Logs and returns null when the folder DN cannot be parsed, so callers must handle null.
      try {
         String folderDN = vmInfo.getVM().getAdminFolderDN();
         String folderId = getFolderIdFromDN(folderDN);
         return folderId;
      } catch (NamingException e) {
         logger.error("Invalid folder dn for vm", e);
         return null;
      }
   }

   public void setFolderId(String id) {
   }

   /**
    * get sesvi parent vm path
    */
   public String getSviParentVMPath() {
      // Requires a VM, as do the snapshot getters below.
      return vmInfo.getVM().getSviParentVMPath();
   }

   public void setSviParentVMPath(String path) {
   }

   /**
    * get sesvi snapshot path
    */
   public String getSviSnapshotPath() {
      return vmInfo.getVM().getSviSnapshotPath();
   }

   public void setSviSnapshotPath(String path) {
   }

   /**
    * get sesvi snapshot mo id
    */
   public String getSviSnapshotMoId() {
      // Returns the VM's own moid.
      return vmInfo.getVM().getMoid();
   }

   public void setSviSnapshotMoId(String id) {
   }

   /**
    * get offline state of vm
    */
   public String getOfflineState() {
      return vmInfo.getOfflineState();
   }

   public void setOfflineState(String offlineState) {
   }
   
   /**
    * get vm name of vm
    */
   public String getVmName() {
      return vmInfo.getName();
   }

   public void setVmName(String name) {
   }
   
   /**
    * Checks if this virtual machine has an sVI operation assigned.
    * 
    * @return Whether this virtual machine has an sVI operation assigned.
    */
   public boolean isHasSviOperation() {
      return VMWrapperUtil.hasSviOperation(vmInfo.getVM());
   }
   
   public void setHasSviOperation(boolean hasSviOperation) {
   }
   
   /**
    * Returns the disk task error of this virtual machine, if any.
    * 
    * @return The disk task error assigned to this virtual machine.
    */
   public String getDiskTaskError() {
      return VMWrapperUtil.getDiskTaskError(vmInfo.getVM());
   }

   public void setDiskTaskError(@SuppressWarnings("unused") String error) {
   }

   /**
    * Returns whether this virtual machine is associated with a remote session.
    * 
    * @return Whether this virtual machine is associated with a remote session.
    */
   public boolean isRemoteSession() {
      // True exactly when a session is attached.
      if (vmInfo.getSession() != null) {
         return true;
      }
      return false;
   }
   
   public void setRemoteSession(boolean hasRemoteSession) {
   }

   /**
    * Returns the sessionId associated with this virtual machine or null if none.
    * 
    * @return The session id or null if there is none.
    */
   public String getSessionId() {
      if (vmInfo.getSession() != null) {
         return vmInfo.getSession().getId();
      } else {
         return null;
      }
   }

   public void setSessionId(@SuppressWarnings("unused") String sessionId) {
   }
   
   /**
    * Returns whether this virtual machine is associated with a persistent desktop pool.
    * 
    * @return Whether this virtual machine is associated with a persistent desktop pool.
    */
   public boolean isPersistant() {
      if (vmInfo.getPool() != null) {
         // A missing pool counts as not persistent.
         return vmInfo.getPool().getPersistence().equals(Persistence.Persistent);
      } else {
         return false;
      }
   }

   public void setPersistant(boolean isPersistent) {
   }
   
   /**
    * Returns whether this desktop is currently in maintenance.
    * 
    * @return Whether this desktop is currently in maintenance.
    */
   public boolean isMaintanance() {
      return vmInfo.isBeingMaintained();
   }

   public void setMaintanance(boolean isMaintenance) {
   }
   
   /**
    * Returns whether this desktop is being deleted.
    * 
    * @return Whether this desktop is being deleted.
    */
   public boolean isDeleting() {
      return vmInfo.isDeleting();
   }

   public void setDeleting(boolean isDeleting) {
   }
   
   /**
    * Returns whether this desktop's pool supports resets.
    * 
    * @return Whether this desktop's pool supports resets.
    */
   public boolean isAllowReset() {
      // A missing pool counts as not allowing resets.
      return vmInfo.getPool() != null && vmInfo.getPool().isAllowResetVMs();
   }

   public void setAllowReset(boolean isAllowReset) {
   }
}
