/*
 * Describes a fault raised when a protected virtual machine uses a disk whose backing type is
 * incompatible. The fault carries the disk's datastore reference, the datastore name, the disk key
 * and the device object, on top of the virtual machine and group values kept by
 * MigrationParametersBaseFault. Each added value has its own getter and setter and is also set by
 * the nine-argument constructor. toString walks the inherited fault cause and message, then the
 * base fields, then the four fields here in the order listed by propertyOrder.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown if virtual machine uses an incompatible disk type.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDiskBackingInvalidType")
@propertyOrder({"datastore","datastoreName","diskKey","device"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDiskBackingInvalidType")
public class VmDiskBackingInvalidType extends
   com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {
   // A fixed identifier, so Java serialization does not compute one from the class structure.
   private static final long serialVersionUID = 1L;

   // A single reference, not an array, so toString prints it on one line without a bracketed list.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   /** The virtual disk datastore */
   private ManagedObjectReference datastore;

   // Kept apart from the datastore reference, so the two can disagree if they are set separately.
   @versionClass(version0.class)
   /** The virtual disk datastore name */
   private String datastoreName;

   // A primitive int, so it is 0 until it is set and cannot hold null.
   @versionClass(version0.class)
   /** The virtual disk key */
   private int diskKey;

   // Stored by reference; changes made through the caller's object show up in this fault.
   @versionClass(version0.class)
   /** The virtual disk */
   private VirtualDevice device;

   // Leaves the object fields null and diskKey 0 until the setters are called.
   public VmDiskBackingInvalidType() { }

   public VmDiskBackingInvalidType(
      String protectedVmId,
      String vmName,
      ManagedObjectReference vm,
      ManagedObjectReference group,
      String groupName,
      ManagedObjectReference datastore,
      String datastoreName,
      int diskKey,
      VirtualDevice device) {
      // The five base values go to the superclass before the four disk values are assigned, as
      // Java requires.
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.diskKey = diskKey;
      // All four values are stored as given, with no null or range checks.
      this.device = device;
   }


   /** The virtual disk datastore */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }


   /** The virtual disk datastore */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }


   /** The virtual disk datastore name */
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }


   /** The virtual disk datastore name */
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


   /** The virtual disk */
   @versionClass(version0.class)
   public VirtualDevice getDevice() {
      return this.device;
   }


   /** The virtual disk */
   @versionClass(version0.class)
   public void setDevice(VirtualDevice device) {
      this.device = device;
   }


   @Override
   public String toString() {
      // 440 is only the starting capacity; a larger device description simply makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(dr.storageProvider.fault.VmDiskBackingInvalidType) {\n");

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
         // A non-null message array prints a header line, one indented line per element, and a
         // closing bracket on its own line.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + ((Object)(this.getFaultMessage()[i])), true));
            // The comma is left off only after the last element; a single message gets none.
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
      // A null protectedVmId prints as the text null through StringBuilder.append, so no branch is
      // needed.
      objString.append(this.getProtectedVmId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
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
      objString.append("datastore = ");
      // An explicit null check is needed here, because the non-null branch passes the value to
      // indent.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getDatastore())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreName = ");
      objString.append(this.getDatastoreName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskKey = ");
      // The int prints as plain digits, so a disk key that was never set shows 0.
      objString.append(this.getDiskKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("device = ");
      // The device's own toString supplies the text in the non-null branch, and that text goes
      // through indent with the single-value flag.
      if (this.getDevice() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getDevice())), false));
      }
      // The closing brace replaces the trailing comma after the last field, device.
      objString.append("\n}");
      return objString.toString();
   }

}
