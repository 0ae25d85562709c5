/*
 * Describes a fault raised when a disk's file backing on a protected virtual machine sits on a
 * datastore that is not protected. The fault names the datastore only by its string name, with no
 * reference, and adds the disk key to the virtual machine and group values kept by
 * MigrationParametersBaseFault. Values come in through the seven-argument constructor or the
 * setters. toString prints the inherited fault cause and message, the base fields, then
 * datastoreName and diskKey.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown if one of the file backings for the disks on the
 * virtual machine is not on protected datastore.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDiskBackingNotProtected")
@propertyOrder({"datastoreName","diskKey"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDiskBackingNotProtected")
public class VmDiskBackingNotProtected extends
   com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {
   // A fixed identifier, so Java serialization does not derive one from the class.
   private static final long serialVersionUID = 1L;

   // The only datastore information this fault holds; there is no reference field, unlike the
   // stretched and invalid-type faults.
   @versionClass(version0.class)
   /** The virtual disk datastore name that is not protected */
   private String datastoreName;

   // A primitive int, so it defaults to 0 and can never be null.
   @versionClass(version0.class)
   /** The virtual disk key */
   private int diskKey;

   // Leaves datastoreName null and diskKey 0 until the setters run.
   public VmDiskBackingNotProtected() { }

   public VmDiskBackingNotProtected(
      String protectedVmId,
      String vmName,
      ManagedObjectReference vm,
      ManagedObjectReference group,
      String groupName,
      String datastoreName,
      int diskKey) {
      // The superclass stores the virtual machine and group values first, which Java requires
      // before the fields below are assigned.
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      this.datastoreName = datastoreName;
      // Neither value is checked; a null name or any int key is accepted.
      this.diskKey = diskKey;
   }


   /** The virtual disk datastore name that is not protected */
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }


   /** The virtual disk datastore name that is not protected */
   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }


   /** The virtual disk key */
   @versionClass(version0.class)
   public int getDiskKey() {
      return this.diskKey;
   }


   /** The virtual disk key */
   @versionClass(version0.class)
   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }


   @Override
   public String toString() {
      // 360 is an initial capacity only, so longer values still fit.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.storageProvider.fault.VmDiskBackingNotProtected) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getFaultCause())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         // A non-null message array opens with a typed header and ends with "   ]" on its own
         // line; an empty array gives just those two lines.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + ((Object)(this.getFaultMessage()[i])), true));
            // A comma is added after every message except the final one.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("protectedVmId = ");
      // StringBuilder.append writes null for a null String, which is why the string fields have no
      // null branch.
      objString.append(this.getProtectedVmId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      // The object fields are checked for null before their text is formed and passed to indent.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getVm())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("group = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getGroup())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreName = ");
      // A null name prints as null, the same as the other string fields.
      objString.append(this.getDatastoreName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskKey = ");
      // Digits of the int key, 0 when it was never set.
      objString.append(this.getDiskKey());
      // The last field closes the object with a newline and a brace instead of ",\n".
      objString.append("\n}");
      return objString.toString();
   }

}
