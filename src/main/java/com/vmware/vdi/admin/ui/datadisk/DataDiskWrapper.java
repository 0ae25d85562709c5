package com.vmware.vdi.admin.ui.datadisk;

import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.admin.ui.common.Util;

/**
 * A persistent (user data) disk as the console shows it: the disk itself, with its user, folder,
 * last pool and last machine as the back end fills them in.
 */
public class DataDiskWrapper {
   private final DataDisk dataDisk;
   private String userName;
   private String displayName;
   private String domain;
   private String folderId;
   private String lastPoolName;
   private String lastPoolFolderId;
   private String lastPoolId;
   private boolean vSphereEnabled;
   private boolean maxPoolSize;
   private boolean needDesktopNameToRecreate;
   private String vmName;
   private String vmId;
   private String vmOfflineState;
   private VmState vmState;
   private boolean archiveDataDisks;
   private SviOperation sviOperation;
   private String maxSizeInGb;
   private boolean checkPrivilege;

   public DataDiskWrapper(DataDisk dataDisk) {
      this.dataDisk = dataDisk;
   }

   public String getId() {
      return dataDisk.getId();
   }

   public String getName() {
      return dataDisk.getName();
   }

   public String getShortName() {
      return dataDisk.getShortName();
   }

   public String getUserSID() {
      return dataDisk.getUserSID();
   }

   /** The SID of the disk's user, under which the console looks it up. */
   public String getObjectSid() {
      return dataDisk.getUserSID();
   }

   public String getLastPoolDN() {
      return dataDisk.getLastPoolDN();
   }

   public String getDataStore() {
      return dataDisk.getDataStore();
   }

   /** The free space is not known to the configuration store. */
   public String getFreeInGb() {
      return Util.getString("Unknown");
   }

   /** The disk's state: the error it reported, else its kind. */
   public String getStatus() {
      if (!Util.isEmpty(dataDisk.getDiskError())) {
         return dataDisk.getDiskError();
      }
      return dataDisk.getDiskType() == null ? "" : dataDisk.getDiskType().name();
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getDomain() {
      return domain;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public String getFolderId() {
      return folderId;
   }

   public void setFolderId(String folderId) {
      this.folderId = folderId;
   }

   public String getLastPoolName() {
      return lastPoolName;
   }

   public void setLastPoolName(String lastPoolName) {
      this.lastPoolName = lastPoolName;
   }

   public String getLastPoolFolderId() {
      return lastPoolFolderId;
   }

   public void setLastPoolFolderId(String lastPoolFolderId) {
      this.lastPoolFolderId = lastPoolFolderId;
   }

   public String getLastPoolId() {
      return lastPoolId;
   }

   public void setLastPoolId(String lastPoolId) {
      this.lastPoolId = lastPoolId;
   }

   public boolean isVSphereEnabled() {
      return vSphereEnabled;
   }

   public void setVSphereEnabled(boolean vSphereEnabled) {
      this.vSphereEnabled = vSphereEnabled;
   }

   public boolean isMaxPoolSize() {
      return maxPoolSize;
   }

   public void setMaxPoolSize(boolean maxPoolSize) {
      this.maxPoolSize = maxPoolSize;
   }

   public boolean isNeedDesktopNameToRecreate() {
      return needDesktopNameToRecreate;
   }

   public void setNeedDesktopNameToRecreate(boolean needDesktopNameToRecreate) {
      this.needDesktopNameToRecreate = needDesktopNameToRecreate;
   }

   public String getVmName() {
      return vmName;
   }

   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public String getVmId() {
      return vmId;
   }

   public void setVmId(String vmId) {
      this.vmId = vmId;
   }

   public String getVmOfflineState() {
      return vmOfflineState;
   }

   public void setVmOfflineState(String vmOfflineState) {
      this.vmOfflineState = vmOfflineState;
   }

   public VmState getVmState() {
      return vmState;
   }

   public void setVmState(VmState vmState) {
      this.vmState = vmState;
   }

   public boolean isArchiveDataDisks() {
      return archiveDataDisks;
   }

   public void setArchiveDataDisks(boolean archiveDataDisks) {
      this.archiveDataDisks = archiveDataDisks;
   }

   public SviOperation getSviOperation() {
      return sviOperation;
   }

   public void setSviOperation(SviOperation sviOperation) {
      this.sviOperation = sviOperation;
   }

   /** The disk's capacity as "n GB", or "Unknown" when the management server's cache has none. */
   public String getMaxSizeInGb() {
      return maxSizeInGb;
   }

   public void setMaxSizeInGb(String maxSizeInGb) {
      this.maxSizeInGb = maxSizeInGb;
   }

   public boolean isCheckPrivilege() {
      return checkPrivilege;
   }

   public void setCheckPrivilege(boolean checkPrivilege) {
      this.checkPrivilege = checkPrivilege;
   }
}
