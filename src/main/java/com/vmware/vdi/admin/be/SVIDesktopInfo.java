/*
 * Mutable holder for a desktop's parent VM and snapshot paths, domain and credentials, selected AD
 * config entry id, disk and datastore spec lists, refresh policy, logoff and post-sync scripts,
 * organizational unit and two flags. Its getters and setters only read and assign fields and do no
 * checks. The lists are stored and returned as the same references, so changes a caller makes to a
 * list are seen through this object.
 */
package com.vmware.vdi.admin.be;

import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;

import java.util.List;

public class SVIDesktopInfo {
   private String sviParentVMPath;
   private String sviParentSnapshotId;
   private String sviParentSnapshotPath;
   private String sviDomain;
   private String sviDomainUser;
   /**
    * Held as a plain String; toString leaves out both the user and the password.
    */
   private String sviDomainPassword;
   /**
    * Stays null until setSelectedADConfigEntry is called.
    */
   private String selectedADConfigEntryId = null;
   /**
    * Raw List with no fixed element type; null until set.
    */
   private List persistentDiskSpecList;
   private List sviDatastoreSpecList;
   /**
    * Like the scripts and OU below, stays null until set; both booleans start as false.
    */
   private SVIRefreshPolicy sviRefreshPolicy = null;
   private String logoffScript = null;
   private String postSyncScript = null;
   private String organizationalUnit = null;
   private boolean hardwareVersion7 = false;
   private boolean reuseComputerAccount = false;

   public String getSviParentVMPath() {
      return sviParentVMPath;
   }

   public void setSviParentVMPath(String sviParentVMPath) {
      this.sviParentVMPath = sviParentVMPath;
   }

   public String getSviParentSnapshotId() {
      return sviParentSnapshotId;
   }

   public void setSviParentSnapshotId(String sviParentSnapshotId) {
      this.sviParentSnapshotId = sviParentSnapshotId;
   }

   public String getSviParentSnapshotPath() {
      return sviParentSnapshotPath;
   }

   public void setSviParentSnapshotPath(String sviParentSnapshotPath) {
      this.sviParentSnapshotPath = sviParentSnapshotPath;
   }

   public String getSviDomain() {
      return sviDomain;
   }

   public void setSviDomain(String sviDomain) {
      this.sviDomain = sviDomain;
   }

   public String getSviDomainUser() {
      return this.sviDomainUser;
   }

   public void setSviDomainUser(String sviDomainUser) {
      this.sviDomainUser = sviDomainUser;
   }

   public String getSviDomainPassword() {
      return sviDomainPassword;
   }

   public void setSviDomainPassword(String sviDomainPassword) {
      this.sviDomainPassword = sviDomainPassword;
   }

   public String getSelectedADConfigEntryId() {
      return selectedADConfigEntryId;
   }

   /**
    * Stores the value that getSelectedADConfigEntryId returns.
    */
   public void setSelectedADConfigEntry(String adConfigEntry) {
      this.selectedADConfigEntryId = adConfigEntry;
   }

   public List getPersistentDiskSpecList() {
      return persistentDiskSpecList;
   }

   public void setPersistentDiskSpecList(List persistentDiskSpecList) {
      this.persistentDiskSpecList = persistentDiskSpecList;
   }

   public SVIRefreshPolicy getSviRefreshPolicy() {
      return sviRefreshPolicy;
   }

   public void setSviRefreshPolicy(SVIRefreshPolicy sviRefreshPolicy) {
      this.sviRefreshPolicy = sviRefreshPolicy;
   }

   public List getSviDatastoreSpecList() {
      return sviDatastoreSpecList;
   }

   public void setSviDatastoreSpecList(List sviDatastoreSpecList) {
      this.sviDatastoreSpecList = sviDatastoreSpecList;
   }

   public String getPostSyncScript() {
      return postSyncScript;
   }

   public void setPostSyncScript(String postSyncScript) {
      this.postSyncScript = postSyncScript;
   }

   public String getLogoffScript() {
      return logoffScript;
   }

   public void setLogoffScript(String logoffScript) {
      this.logoffScript = logoffScript;
   }

   public String getOrganizationalUnit() {
      return organizationalUnit;
   }

   public void setOrganizationalUnit(String orgUnit) {
      organizationalUnit = orgUnit;
   }

   public boolean isHardwareVersion7() {
      return hardwareVersion7;
   }

   public void setHardwareVersion7(boolean hardwareVersion7) {
      this.hardwareVersion7 = hardwareVersion7;
   }

   public boolean isReuseComputerAccount() {
      return reuseComputerAccount;
   }

   public void setReuseComputerAccount(boolean reuseComputerAccount) {
      this.reuseComputerAccount = reuseComputerAccount;
   }

   /**
    * Prints only the parent VM path, snapshot id, domain and OU, separated by semicolons. Unset
    * fields show as null, for example "ParentVMPath: /p;ParentSnapshotId:s1;sviDomain:d;OU:null".
    * Only the first label has a space after its colon.
    */
   @Override
   public String toString() {
      StringBuffer str = new StringBuffer();
      str.append("ParentVMPath: " + sviParentVMPath + ";");
      str.append("ParentSnapshotId:" + sviParentSnapshotId + ";");
      str.append("sviDomain:" + sviDomain + ";");
      str.append("OU:" + organizationalUnit);
      return str.toString();
   }
}
