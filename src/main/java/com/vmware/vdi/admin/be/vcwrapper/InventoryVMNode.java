package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.Tag;
import com.vmware.vim25.VirtualMachineSnapshotInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Representation of a VM node in the inventory tree.
 */
public class InventoryVMNode extends InventoryNode {
   /**
    * Null until setGRIDvGPUType is called.
    */
   private String gridVgpuType = null;
   // Lists any reasons this node is incompatible.
   private List incompatibleReasons = new ArrayList();

   public InventoryVMNode(final ManagedObjectReference mor, final String name, final Map properties) {
      super(mor, name, properties);
      Utility.validateArgument(MoConstants.isVmType(mor.getType()), "Unexpected VM type: "
            + mor.getType());
   }

   /**
    * Checks whether this is a template or a VM.
    *
    * @return true if the VM is a template.
    */
   public boolean isTemplate() {
      Object template;
      // Only a value equal to Boolean.TRUE counts; an absent property or any other value means not
      // a template.
      return ((template = getProperty("config.template")) != null && template.equals(Boolean.TRUE));
   }

   /**
    * Guest full name, from the guest info or else from the config.
    */
   public String getGuestFullName() {

      // Guest info wins; the configured value is used only when the guest reports none. An empty
      // string, never null, is returned when both are absent.
      Object guestFullName = getProperty("guest.guestFullName");
      if (guestFullName == null)
         // Fall back to the configured full name
         guestFullName = getProperty("config.guestFullName");

      // If we were unable to obtain guestFullName from both sources, return an
      // empty string for the guestFullName
      if (guestFullName == null)
         return "";

      String fullNameStr = guestFullName.toString();
      return fullNameStr;
   }

   public String getIpAddress() {
      // Gives an empty string rather than null when guest info lacks an address.
      Object ipAddress = getProperty("guest.ipAddress");
      if (ipAddress == null)
         return "";
      return ipAddress.toString();
   }

   public String getHostName() {
      Object hostName = getProperty("guest.hostName");
      if (hostName == null)
         return "";
      return hostName.toString();
   }

   /**
    * Guest id, from the guest info or else from the config.
    */
   public String getGuestId() {
      Object guestId = getProperty("guest.guestId");
      if (guestId == null) // fallback to config.guestId
         guestId = getProperty("config.guestId");
      if (guestId == null)
         return "";
      return guestId.toString();
   }

   /**
    * Returns all the extra config values of the VM, or null if unavailable.
    */
   public List getExtraConfig() {
      // Null when the property was not collected; a value that is present must be a List.
      Object res = getProperty("config.extraConfig");
      if (res != null) {
         return (List) res;
      }
      return null;
   }

   /**
    * Datastores for this VM.
    *
    * @return the list of datastores, or null.
    */
   public List getDatastores() {
      return (List) getProperty("datastore");
   }

   /**
    * Snapshot information for the vm.
    *
    * @return snapshot information for the vm.
    */
   public VirtualMachineSnapshotInfo getSnapshotInfo() {
      Object snapshot;
      // Null when "snapshot" was not collected.
      return (VirtualMachineSnapshotInfo) ((snapshot = getProperty("snapshot")));
   }

   /**
    * Hardware version for the vm
    *
    * @return hardware version for the vm
    */
   public String getHardwareVersion() {
      Object hwVersion;
      // The cast expects a String; null when the property is absent.
      return ((String) (hwVersion = getProperty("config.version")));
   }

   /**
    * Compatible when there are no incompatible reasons.
    */
   public boolean isCompatible() {
      // A null list and an empty list both count as compatible.
      return !(this.incompatibleReasons != null && this.incompatibleReasons.size() != 0);
   }

   // No-op; compatibility is derived from the incompatible reasons.
   public void setCompatible(boolean isCompatible) {
   }

   public List getIncompatibleReasons() {
      return this.incompatibleReasons;
   }

   public void setIncompatibleReasons(List reasons) {
      this.incompatibleReasons = reasons;
   }

   /**
    * ESX host moid where the vm resides, if any.
    *
    * @return ESX host moid or null.
    */
   public String getESXHostMoid() {
      // VM's runtime info will tell the moid of the ESX where it resides
      Object host = null;
      // instanceof is already false for null. A value that is not a ManagedObjectReference also
      // gives null.
      if ((host = getProperty("summary.runtime.host")) != null
            && host instanceof ManagedObjectReference) {
         return ((ManagedObjectReference) host).getValue();
      }

      return null;
   }


   /**
    * Returns {@code true} if any tag of the VM has the key
    * {@code SYSTEM/COM.VMWARE.SIM.SVILINKEDCLONE}.
    *
    * @return {@code true} if the VM is a linked clone
    */
   public boolean isLinkedCloneVM() {
      Object tag = getProperty("tag");
      // instanceof excludes null. The key comparison is exact and case-sensitive, and a tag with a
      // null key does not match.
      if (tag != null && tag instanceof Tag[]) {
         Tag[] allTags = (Tag[]) tag;
         for (Tag itr : allTags) {
            if (StringUtils.equals(itr.getKey(), "SYSTEM/COM.VMWARE.SIM.SVILINKEDCLONE")) {
               return true;
            }
         }
      }
      return false;
   }

   public String getGRIDvGPUType() {
      return this.gridVgpuType;
   }

   public void setGRIDvGPUType(String vGPUType) {
      this.gridVgpuType = vGPUType;
   }

   public String getVmNetworkType() {
      List mors;
      // Only the first network is looked at. For example, a VM on two networks reports the type of
      // the first one. An empty string is returned when the list is absent or empty, or when its
      // first entry is null.
      if ((mors = (List) getProperty("network")) != null && !mors.isEmpty()
            && mors.get(0) != null) {
         return ((ManagedObjectReference) mors.get(0)).getType();
      }
      return "";
   }

   /** Why a virtual machine cannot serve as a pool's source. */
   public static enum IncompatibleReason {
      IN_USE, SVI_MASTER_IMAGE, SVI_REPLICA, SVI_LINKED_CLONE, INSTANT_REPLICA, NO_SNAPSHOTS, UNSUPPORTED_GUEST_OS, GRID_UNSUPPORTED
   }
}
