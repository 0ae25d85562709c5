package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown on migration of a vm with a raw device mapping when the storage
 * provider doesn't support stretched storage for raw devices.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRawDeviceNotSupportedForStretchedStorage")
@propertyOrder("diskKey")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RawDeviceNotSupportedForStretchedStorage")
public class RawDeviceNotSupportedForStretchedStorage extends MigrationParametersBaseFault
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves diskKey at 0 and the inherited fields at their defaults. A key of 0 set here cannot be
    * told apart from a real key of 0.
    */
   public RawDeviceNotSupportedForStretchedStorage() {
   }

   /**
    * Constructor which sets all the fields of the object.
    *
    * Superclass constructor: {@link MigrationParametersBaseFault MigrationParametersBaseFault}
    *
    * @param protectedVmId protectedVmId of the vm at the time of the fault.
    * @param vmName name of the vm at the time of the fault.
    * @param vm reference to the vm which caused the fault.
    * @param group reference to the protection group in which the fault occurred.
    * @param groupName name of the protection group in which the fault occurred.
    * @param diskKey the disk which was not protected with a replicated lun.
    */
   public RawDeviceNotSupportedForStretchedStorage(
      String protectedVmId,
      String vmName,
      ManagedObjectReference vm,
      ManagedObjectReference group,
      String groupName,
      int diskKey)
   {
      // The inherited vm and group fields are set by the superclass constructor. Only diskKey
      // belongs to this class.
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      // diskKey is a primitive int, so it is never null and always prints as a number.
      this.diskKey = diskKey;
   }

   /**
    * the disk which was not protected with a replicated lun.
    */
   @versionClass(version0.class)
   private int diskKey;

   /**
    * the disk which was not protected with a replicated lun.
    */
   @versionClass(version0.class)
   public int getDiskKey() {
      return this.diskKey;
   }
   /**
    * the disk which was not protected with a replicated lun.
    *
    * @param diskKey New value.
    */
   @versionClass(version0.class)
   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }

   /**
    * Prints the base fault fields first, then the inherited migration fields, then diskKey last.
    */
   @Override
   public String toString() {
      // 320 is a larger starting capacity than the field-less faults use, because more fields are
      // printed. It is only a size hint.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.storageProvider.fault.RawDeviceNotSupportedForStretchedStorage) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Strings are appended directly. StringBuilder writes "null" for a null String, so these
      // need no check.
      objString.append("   ").append("protectedVmId = ").append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ").append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         // vm and group are checked for null first and otherwise go through StringUtil.indent,
         // like faultCause.
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ").append(getGroupName());
      objString.append(",\n");
      objString.append("   ").append("diskKey = ").append(getDiskKey());
      objString.append("\n}");
      return objString.toString();
   }
}
