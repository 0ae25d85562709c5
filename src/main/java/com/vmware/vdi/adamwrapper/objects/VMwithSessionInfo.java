/*
 * Joins a VM with its optional session and desktop pool for display, answering each getter from
 * whichever of the three holds the value. Identity, task and image getters read the VM directly,
 * so a non-null vm is expected, while getCurrentUser and getVmDNS prefer the session and fall back
 * to the VM. The datastore and desktop ID fields start null and are filled through their setters
 * after construction. NAME_COMPARATOR sorts by VM display name, then by current user.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class VMwithSessionInfo {
   private Session session = null;

   private VM vm = null;

   private DesktopPool pool = null;

   private String sviOSDatastore = null;

   private String sviUserDatastore = null;

   private String desktopID = null;

   private boolean beingMaintained = false;

   private boolean deleting = false;

   /**
    * The maintenance and deleting flags are fixed here.
    */
   public VMwithSessionInfo(VM vm, Session session, DesktopPool pool, boolean beingMaintained, boolean deleting) {
      this.vm = vm;
      this.session = session;
      this.pool = pool;
      this.beingMaintained = beingMaintained;
      this.deleting = deleting;
   }

   public String getName() {
      return vm.getDisplayName();
   }

   public String getId() {
      return vm.getId();
   }

   public String getIp() {
      return vm.getIpHostNumber();
   }

   /**
    * Without a session, a persistent pool reports the VM's assigned user; a non-persistent or
    * missing pool gives null.
    */
   public String getCurrentUser() {
      if (session != null) {
         return session.getUsername();
      } else if (pool != null && pool.isPersistentPool()) {
         // In case we are using persistent desktop pools, "currentUser" field
         // should be the user assigned to the VM.
         return vm.getUser();
      }

      return null;
   }

   /**
    * The session's VM DNS name wins; without a session the VM's IP host number is used, and the
    * result is null only when both are absent.
    */
   public String getVmDNS() {
      if (session != null) {
         return session.getVmDNS();
      } else if (vm != null) {
         return vm.getIpHostNumber();
      } else {
         return null;
      }
   }

   public SVIConstants.SviOperation getTask() {
      return vm.getSviPendingOperation();
   }

   /**
    * Returns None when the VM has no pending SVI operation.
    */
   public String getTaskString() {
      String taskString = "None";
      if (getTask() != null) {
         taskString = getTask().toString();
      }

      return taskString;
   }

   public String getPoolID() {
      if (pool != null) {
         return pool.getId();
      } else {
         return null;
      }
   }

   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("VM  :" + this.getName() + "---");
      sb.append("DNS  :" + this.getVmDNS() + "---");
      sb.append("User  :" + this.getCurrentUser() + "---");
      sb.append("Pool :" + this.getPoolID() + "---");

      return sb.toString();
   }

   public VM getVM() {
      return vm;
   }

   public DesktopPool getPool() {
      return pool;
   }

   /**
    * @return the sviOSDatastore
    */
   public String getSviOSDatastore() {
      return sviOSDatastore;
   }

   /**
    * @param sviOSDatastore
    *            the sviOSDatastore to set
    */
   public void setSviOSDatastore(String sviOSDatastore) {
      this.sviOSDatastore = sviOSDatastore;
   }

   /**
    * @return the sviUserDatastore
    */
   public String getSviUserDatastore() {
      return sviUserDatastore;
   }

   /**
    * @param sviUserDatastore
    *            the sviUserDatastore to set
    */
   public void setSviUserDatastore(String sviUserDatastore) {
      this.sviUserDatastore = sviUserDatastore;
   }

   /**
    * Returns null unless both paths are present. Only the text after the last slash of each path
    * is kept, so /dc/vm/Gold with /base/snap1 is reduced to Gold and snap1 before each is
    * unescaped and the two are joined with a dash between spaces.
    */
   public String getSviBaseImage() {
      String baseVMPath = vm.getSviParentVMPath();
      String baseVMSnapshotPath = vm.getSviSnapshotPath();
      if (baseVMPath == null || baseVMSnapshotPath == null) {
         return null;
      }

      if (baseVMPath.contains("/")) {
         baseVMPath = baseVMPath.substring(baseVMPath.lastIndexOf("/") + 1);
      }

      if (baseVMSnapshotPath.contains("/")) {
         baseVMSnapshotPath = baseVMSnapshotPath.substring(baseVMSnapshotPath.lastIndexOf("/") + 1);
      }

      return Utility.unescapeVCEntityName(baseVMPath) + " - " + Utility.unescapeVCEntityName(baseVMSnapshotPath);
   }

   /**
    * Uses the display paths as stored, with no trimming or unescaping.
    */
   public String getSviBaseImageFullPath() {
      String baseVMPath = vm.getSviParentVMDisplayPath();
      String baseVMSnapshotPath = vm.getSviSnapshotDisplayPath();
      if (baseVMPath == null || baseVMSnapshotPath == null) {
         return null;
      }

      return baseVMPath + " - " + baseVMSnapshotPath;
   }

   /**
    * pool must be non-null, since it is consulted first. The result is an empty string when no
    * pending image applies, and null when one applies but its VM path or snapshot path is missing.
    */
   public String getSviPendingImage() {
      // A pending image is shown only for instant pools or for VMs with a
      // pending deployment group.
      if (!pool.isInstantPool() && (vm.getSviPendingDeploymentGroup() == null)) {
         return "";
      }

      String pendingPath = vm.getSviPendingVM();
      String pendingSnapshot = vm.getSviPendingSnapshotPath();
      if (pendingPath == null || pendingSnapshot == null) {
         // If the pending image is not set on the VM then check to see if the
         // pool is prepared and has a pending image.
         if (pool.isInstantPool() && (pool.getPendingImage() != null)) {
            DesktopPool.Image pendingImage = pool.getPendingImage();
            pendingPath = pendingImage.getParentVMPath();
            pendingSnapshot = pendingImage.getParentVMSnapshotPath();

            if (pendingPath == null || pendingSnapshot == null) {
               return null;
            }

         } else {
            return null;

         }
      }

      // As in getSviBaseImage, only the last path segment of each is shown.
      if (pendingPath.contains("/")) {
         pendingPath = pendingPath.substring(pendingPath.lastIndexOf("/") + 1);
      }

      if (pendingSnapshot.contains("/")) {
         pendingSnapshot = pendingSnapshot.substring(pendingSnapshot.lastIndexOf("/") + 1);
      }

      return Utility.unescapeVCEntityName(pendingPath) + " - " + Utility.unescapeVCEntityName(pendingSnapshot);
   }

   public Date getLastResyncTime() {
      return vm.getSviLastRefresh();
   }

   /**
    * The empty string and null mean different things here: empty means there is no pending
    * deployment group, while null means the group exists but a path is missing.
    */
   public String getSviPendingImageFullPath() {
      // Only a VM with a pending deployment group has a pending image path.
      if (vm.getSviPendingDeploymentGroup() != null) {
         String pendingPath = vm.getSviPendingVM();
         String pendingSnapshot = vm.getSviPendingSnapshotPath();
         if (pendingPath == null || pendingSnapshot == null) {
            // The pool's pending image is not consulted here.
            return null;

         }

         return pendingPath + " - " + pendingSnapshot;

      } else {
         return "";
      }
   }

   /**
    * Orders by VM display name, then by current user, so rows with a session or a persistent
    * assignment also sort by that user name.
    */
   private static class NameComparator implements Comparator<VMwithSessionInfo> {
      public int compare(VMwithSessionInfo vm1, VMwithSessionInfo vm2) {
         int comp;

         comp = Utility.compare(vm1.getName(), vm2.getName(), true);
         if (comp != 0) {
            return comp;
         }

         comp = Utility.compare(vm1.getCurrentUser(), vm2.getCurrentUser(), true);
         return comp;

      }
   }

   public static NameComparator NAME_COMPARATOR = new NameComparator();

   /**
    * Not set by the constructor, so getDesktopID returns null until this is called.
    */
   public void setDesktopID(String desktopID) {
      this.desktopID = desktopID;

   }

   public String getDesktopID() {
      return desktopID;
   }

   public String getOfflineState() {
      return vm.getOfflineState();
   }

   public Session getSession() {
      return session;
   }

   public String getStateDetails(Locale locale) {
      return vm.getStateDetails(locale);
   }

   @SuppressWarnings("unused")
   public void setBeingMaintained(boolean val) {
   }

   @SuppressWarnings("unused")
   public void setDeleting(boolean val) {
   }

   public boolean isBeingMaintained() {
      return beingMaintained;
   }

   public boolean isDeleting() {
      return deleting;
   }

}
