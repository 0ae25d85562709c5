/*
 * Adapts one VirtualCenterVmInfo record into bean properties for a UI table of virtual machines.
 * The constructor looks up the VM once in the DesktopTracker singleton and caches its maintenance
 * flag, deleting flag and owner name. Every other getter reads through to the wrapped record on
 * each call, so those values follow the record rather than the construction-time snapshot. Many
 * getters return an empty string when the VM, desktop or session is absent. Some SVI image getters
 * instead return null when a VM exists but its image paths are incomplete.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;

import java.util.List;

import javax.naming.NamingException;

import org.apache.commons.lang3.StringUtils;

/**
 * Wrapper for a VirtualCenterVmInfo object. It exposes the fields required in
 * the UI as read only properties; the setters only follow the java bean
 * conventions and do nothing.
 */
public class VirtualCenterVmInfoWrapper {
   /**
    * Wrapped record; every non-cached getter dereferences it on each call.
    */
   private VirtualCenterVmInfo vmInfo;
   /**
    * These three fields are set only by the constructor; their defaults stand when the tracker has
    * no entry for the VM.
    */
   private boolean maintenance = false;
   private boolean deleting = false;
   private String assignedUser = "";

   public VirtualCenterVmInfoWrapper(VirtualCenterVmInfo vmInfo) {
      this.vmInfo = vmInfo;
      // The tracker is queried once, by the VM's id, so a later change in maintenance, deleting or
      // ownership is not reflected until a new wrapper is built.
      MachineInformation machineInformation = DesktopTracker.getInstance().getMachineInfoByCn(vmInfo.getVm().getId());
      VmInformation vmInformation = (VmInformation) machineInformation;
      if (vmInformation != null) {
         maintenance = vmInformation.isBeingMaintained();
         deleting = vmInformation.isDeleting();
         // The name lookup runs only for a non-empty owner SID, because isNotEmpty is false for
         // both null and "". Otherwise assignedUser stays "".
         if (StringUtils.isNotEmpty(machineInformation.getOwnerSid())) {
            assignedUser = Util.getUserNameBySid(machineInformation.getOwnerSid());
         }
      }
   }

   public String getId() {
      return vmInfo.getVm() != null ? vmInfo.getVm().getId() : "";
   }

   public void setId(String id) {
   }

   public String getFolderId() {

      // A NamingException while deriving the folder id from the admin folder DN is swallowed and
      // reported as "", the same result as a missing VM.
      try {
         return vmInfo.getVm() != null ? Util.getFolderIdFromDN(vmInfo.getVm().getAdminFolderDN()) : "";
      } catch (NamingException e) {
         return "";
      }
   }

   public void setFolderId(String folderId) {
   }

   public String getVmName() {
      return vmInfo.getVm() != null ? vmInfo.getVm().getDisplayName() : "";
   }

   public void setVmName(String vmName) {
   }

   public String getPoolName() {
      return vmInfo.getDesktop() != null ? vmInfo.getDesktop().getDisplayName() : "";
   }

   public void setPoolName(String desktopName) {
   }

   public String getPoolId() {
      return vmInfo.getDesktop() != null ? vmInfo.getDesktop().getId() : "";
   }

   public void setPoolId(String poolId) {
   }

   public String getIp() {
      return vmInfo.getVm() != null ? vmInfo.getVm().getIpHostNumber() : "";
   }

   public void setIp(String ip) {
   }

   /**
    * The active session's username wins over the principal's display name. A null from either
    * source, or no source at all, yields "".
    */
   public String getCurrentUser() {
      String user = null;
      if (vmInfo.getSession() != null) {
         user = vmInfo.getSession().getUsername();
      } else if (vmInfo.getPrincipal() != null) {
         user = vmInfo.getPrincipal().getDisplayName();
      }
      return user == null ? "" : user;
   }

   public void setCurrentUser(String currentUser) {
   }

   /**
    * The session user's SID takes precedence over the VM's own SID, and "" is returned only when
    * both session and VM are absent.
    */
   public String getSid() {
      if (vmInfo.getSession() != null) {
         return vmInfo.getSession().getUserSid();
      } else if (vmInfo.getVm() != null) {
         return vmInfo.getVm().getSid();
      }
      return "";
   }

   public void setSid(String sid) {
   }

   public String getHost() {
      return vmInfo.getEsxHost();
   }

   public void setHost(String host) {
   }

   /**
    * A null version is replaced by the localized "UnknownAgent" text, so the UI never shows an
    * empty cell here.
    */
   public String getAgentVersion() {
      if (vmInfo.getAgentVersion() == null) {
         return Util.getString("UnknownAgent");
      }
      return vmInfo.getAgentVersion();
   }

   public void setAgentVersion(String agentVersion) {
   }

   public String getAgentVersionWithBuild() {
      if (vmInfo.getAgentVersionWithBuild() == null) {
         return Util.getString("UnknownAgent");
      }
      return vmInfo.getAgentVersionWithBuild();
   }

   public void setAgentVersionWithBuild(String agentVersion) {
   }

   public String getStatus() {
      if (vmInfo.getVm() != null) {
         // The displayed state is derived by Util from the VM together with pool, session and
         // agent availability; only the VM is required to be present here.
         return Util.getLocalizedVmState(vmInfo.getVm(), vmInfo.getPool(), vmInfo.getSession(), vmInfo.isAgentAvailable());
      }
      return "";
   }

   public void setStatus(String status) {
   }

   /**
    * Maintenance status comes from the flag cached at construction, not from the wrapped record.
    */
   public String getStateDetails() {
      // Maintanance mode has priority over any other state details.
      if (isMaintanance()) {
         return Util.getString("MaintenanceModeMsg");
      }

      return vmInfo.getStateDetails() == null ? "" : vmInfo.getStateDetails();
   }

   public void setStateDetails(String stateDetails) {
   }

   /**
    * Returns the datastore list as held by the record, without copying or null substitution.
    */
   public List getAllDatastores() {
      return vmInfo.getOsDiskDatastores();
   }

   public void setAllDatastores(List allDatastores) {
   }

   public String getDatastores() {
      // Renders the list with List.toString, e.g. datastores ds1 and ds2 give "[ds1, ds2]"; a null
      // list gives "".
      return this.vmInfo.getOsDiskDatastores() == null ? "" : this.vmInfo.getOsDiskDatastores().toString();
   }

   public void setDatastores(String esxHost) {
   }

   public String getOfflineUser() {
      return vmInfo.getVm() != null ? vmInfo.getVm().getOfflineUser() : "";
   }

   public void setOfflineUser(String offlineUser) {
   }

   public String getType() {
      if (vmInfo.getVm() == null)
         return "";

      // Any non-null offline user, even an empty string, classifies the VM as Offline.
      if (vmInfo.getVm().getOfflineUser() != null) {
         return Util.getString("Offline");
      } else {
         return Util.getString("VDI");
      }
   }

   public void setType(String type) {
   }

   /**
    * Shows only the last path segment of parent VM and snapshot. For example, "/dc/vm/Golden" and
    * "/base/snap1" give "Golden - snap1". Returns "" without a VM and null when either path is
    * missing.
    */
   public String getSviBaseImage() {
      if (vmInfo.getVm() != null) {
         String parentPath = vmInfo.getVm().getSviParentVMPath();
         String snapshotPath = vmInfo.getVm().getSviSnapshotPath();
         if (parentPath != null && snapshotPath != null) {
            // A path with no "/" is used whole; a trailing "/" leaves an empty segment.
            if (parentPath.contains("/")) {
               parentPath = parentPath.substring(parentPath.lastIndexOf("/") + 1);
            }
            if (snapshotPath.contains("/")) {
               snapshotPath = snapshotPath.substring(snapshotPath.lastIndexOf("/") + 1);
            }
            return parentPath + " - " + snapshotPath;
         }
         return null;
      }
      return "";
   }

   public void setSviBaseImage(String SviBaseImage) {
   }

   /**
    * A pending image is shown when the VM has a pending deployment group or belongs to an instant
    * clone pool. The VM's own pending paths are used first, then the pool's pending image.
    */
   public String getSviPendingImage() {
      DesktopPool instantPool = vmInfo.getPool();
      if ((vmInfo.getVm() != null && vmInfo.getVm().getSviPendingDeploymentGroup() != null) || (instantPool != null && instantPool.isInstantPool())) {
         String parentPath = null;
         String snapshotPath = null;

         if (vmInfo.getVm() != null) {
            parentPath = vmInfo.getVm().getSviPendingVM();
            snapshotPath = vmInfo.getVm().getSviPendingSnapshotPath();
         }

         // The fallback runs if either VM path is null, replacing both paths so they always come
         // from the same source.
         if (parentPath == null || snapshotPath == null) {
            // Fall back to the pending image (parent path & snapshot) of an instant clone pool.
            if (instantPool != null && instantPool.isInstantPool() && instantPool.getPendingImage() != null)
            {
               DesktopPool.Image pendingImage = instantPool.getPendingImage();
               parentPath = pendingImage.getParentVMPath();
               snapshotPath = pendingImage.getParentVMSnapshotPath();
               if (parentPath == null || snapshotPath == null)
               {
                  // In case we still don't have parent vm and snapshot, show no information.
                  return null;
               }
            }
            else
               return null;
         }
         // Same last-segment trimming as getSviBaseImage, e.g. "/dc/vm/Golden" becomes "Golden".
         if (parentPath.contains("/")) {
            parentPath = parentPath.substring(parentPath.lastIndexOf("/") + 1);
         }
         if (snapshotPath.contains("/")) {
            snapshotPath = snapshotPath.substring(snapshotPath.lastIndexOf("/") + 1);
         }
         return parentPath + " - " + snapshotPath;
      }
      // "" means no pending image applies, as opposed to null, which means one applies but its
      // paths are unknown.
      return "";
   }

   public void setSviPendingImage(String SviPendingImage) {
   }

   /**
    * Same null and "" rules as getSviBaseImage, but with untrimmed paths.
    */
   public String getSviBaseImageFullPath() {
      if (vmInfo.getVm() != null) {
         String parentPath = vmInfo.getVm().getSviParentVMPath();
         String snapshotPath = vmInfo.getVm().getSviSnapshotPath();
         if (parentPath != null && snapshotPath != null) {
            return parentPath + " - " + snapshotPath;
         }
         return null;
      }
      return "";
   }

   public void setSviBaseImageFullPath(String SviBaseImage) {
   }

   public String getSviPendingImageFullPath() {
      // Unlike getSviPendingImage, this has no instant-pool fallback; only a pending deployment
      // group on the VM counts.
      if (vmInfo.getVm() != null && vmInfo.getVm().getSviPendingDeploymentGroup() != null) {
         String parentPath = vmInfo.getVm().getSviPendingVM();
         String snapshotPath = vmInfo.getVm().getSviPendingSnapshotPath();
         if (parentPath != null && snapshotPath != null) {
            return parentPath + " - " + snapshotPath;
         }
         return null;
      }
      return "";
   }

   public void setSviPendingImageFullPath(String SviPendingImage) {
   }

   public String getSviParentVMPath() {
      return vmInfo.getVm().getSviParentVMPath();
   }

   public void setSviParentVMPath(String SviParentVMPath) {
   }

   public String getSviSnapshotPath() {
      return vmInfo.getVm().getSviSnapshotPath();
   }

   public void setSviSnapshotPath(String SviSnapshotPath) {
   }

   public boolean isPersistant() {
      if (vmInfo.getPool() != null) {
         // The pool's persistence must equal Persistent; without a pool the VM is treated as
         // non-persistent.
         return vmInfo.getPool().getPersistence().equals(DesktopPool.Persistence.Persistent);
      } else {
         return false;
      }
   }

   public void setPersistant(boolean isPersistant) {
   }

   public boolean isMaintanance() {
      return maintenance;
   }

   public void setMaintanance(boolean maintanance) {
   }

   public String getTask() {
      // Delegates to VMWrapperUtil with the VM, which may be null here.
      return VMWrapperUtil.getTask(vmInfo.getVm());
   }

   public void setTask(String task) {
   }

   public boolean isHasSviOperation() {
      return VMWrapperUtil.hasSviOperation(vmInfo.getVm());
   }

   public void setHasSviOperation(boolean hasSviOperation) {
   }

   public String getOfflineState() {
      // Returns null, not "", when there is no VM.
      return vmInfo.getVm() != null ? vmInfo.getVm().getOfflineState() : null;
   }

   public void setOfflineState(String offlineState) {
   }

   public String getDiskTaskError() {
      return VMWrapperUtil.getDiskTaskError(vmInfo.getVm());
   }

   public void setDiskTaskError(String diskTaskError) {
   }

   public boolean isRemoteSession() {
      // True exactly when the record carries a session.
      if (vmInfo.getSession() != null)
         return true;
      else
         return false;
   }

   public void setRemoteSession(boolean remoteSession) {
   }

   public String getSessionId() {
      // Null rather than "" without a session, which differs from getCurrentUser.
      if (vmInfo.getSession() != null) {
         return vmInfo.getSession().getId();
      } else {
         return null;
      }
   }

   public void setSessionId(String sessionId) {
   }

   public boolean isDeleting() {
      return deleting;
   }

   public void setDeleting(boolean deleting) {
   }

   public boolean isAllowReset() {
      // Reset is allowed only when a pool exists and it permits resetting its VMs.
      return vmInfo.getPool() != null && vmInfo.getPool().isAllowResetVMs();
   }

   public void setAllowReset(boolean allowReset) {
   }

   public String getAssignedUser() {
      // Holds the name resolved in the constructor, or "" if no owner SID was found.
      return assignedUser;
   }

   public void setAssignedUser(String assignedUser) {
   }
}
