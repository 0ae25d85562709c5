package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object holding information about a VM disks and
 * selected datastores.
 */
public class TargetLocationVmsListItemData implements DrData {
   /**
    * The VM's reference
    */
   private MoRefData _vmRef;
   /**
    * The VM name
    */
   private String _vmName;
   /**
    * The VM's storage usage in bytes.
    * This takes into account the selected replication destination
    * datastores.
    */
   private long _storageUsageBytes;
   /**
    * The VM's disks
    */
   private VmDisk[] _disks;
   /**
    * The name of the storage policy, chosen for the VM files.
    */
   private String _destinationStoragePolicyName;
   /**
    * The name of the datastore, chosen for the VM files.
    */
   private String _destinationDatastoreName;

   /**
    * Defaults to false. It is read through getExpanded rather than the "is" form used by the other
    * flags.
    */
   private boolean _isExpanded;

   /** Synchronize disks that are added later */
   private boolean _autoReplicateNewDisksEnabled = true;
   /**
    * Sign if the move disks option is disabled (for a certain disk)
    */
   private boolean _moveDiskDisabled = false;

   public MoRefData getVmRef() {
      return _vmRef;
   }

   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }

   public String getVmName() {
      return _vmName;
   }

   public void setVmName(String vmName) {
      this._vmName = vmName;
   }

   /**
    * @return The VM's storage usage in bytes
    */
   @SuppressWarnings("unused")
   public long getStorageUsageBytes() {
      return _storageUsageBytes;
   }

   /**
    * Stored as given. The destination-datastore adjustment described on the field is not computed
    * here.
    */
   public void setStorageUsageBytes(long storageUsageBytes) {
      this._storageUsageBytes = storageUsageBytes;
   }

   /**
    * Returns the stored array itself; writing into it changes this item.
    */
   public VmDisk[] getDisks() {
      return _disks;
   }

   /**
    * The array is kept by reference, not copied. Null is accepted.
    */
   public void setDisks(VmDisk[] disks) {
      this._disks = disks;
   }
   public boolean getExpanded() {
      return _isExpanded;
   }
   public void setExpanded(boolean expanded) {
      this._isExpanded = expanded;
   }
   @SuppressWarnings("unused")
   public boolean isAutoReplicateNewDisksEnabled() {
      return _autoReplicateNewDisksEnabled;
   }
   /**
    * The field starts true, so new disks are included unless this is set to false.
    */
   public void setAutoReplicateNewDisksEnabled(boolean autoReplicateNewDisksEnabled) {
      this._autoReplicateNewDisksEnabled = autoReplicateNewDisksEnabled;
   }
   /**
    * Sets if the move disks option is disabled
    * @param moveDiskDisabled true to disable the move disks option
    */
   public void setMoveDiskDisabled(boolean moveDiskDisabled) {
      this._moveDiskDisabled = moveDiskDisabled;
   }
   /**
    * @return If the move disks option is disabled
    */
   @SuppressWarnings("unused")
   public boolean isMoveDiskDisabled() {
      return _moveDiskDisabled;
   }

   /**
    * This class has no setter for it, and it is null on a new instance.
    */
   public String getDestinationStoragePolicyName() {
      return _destinationStoragePolicyName;
   }

   /**
    * This class has no setter for it, and it is null on a new instance.
    */
   public String getDestinationDatastoreName() {
      return _destinationDatastoreName;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // Printed in a different order from the field declarations: the flags come before the
      // destination names.
      sb.append("TargetLocationVmsListItemData {")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmName = ", _vmName), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_storageUsageBytes = ", _storageUsageBytes), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_disks = ", _disks), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isExpanded = ", _isExpanded), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_autoReplicateNewDisksEnabled = ", _autoReplicateNewDisksEnabled), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_moveDiskDisabled = ", _moveDiskDisabled), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_destinationStoragePolicyName = ", _destinationStoragePolicyName), false)).append(",")
         .append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_destinationDatastoreName = ", _destinationDatastoreName), false))
         .append("\n}");

      return sb.toString();
   }
}
