/*
 * Describes a fault raised when a disk's file backing on a protected virtual machine sits on a
 * datastore that is not stretched. The fault carries that datastore both as a reference and as a
 * name, plus the disk key, on top of the virtual machine and group values kept by
 * MigrationParametersBaseFault. Each of the three added values has a getter and a setter and is
 * also set by the eight-argument constructor. toString lists the inherited fault cause and
 * message, then the base fields, then datastore, datastoreName and diskKey, matching propertyOrder
 * for the fields declared here.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown if one of the file backings for the virtual disks
 * on the protected virtual machine is not on a stretched datastore.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDiskBackingNotStretched")
@propertyOrder({"datastore","datastoreName","diskKey"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDiskBackingNotStretched")
public class VmDiskBackingNotStretched extends
   com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {
   // A fixed identifier, so Java serialization does not compute one from the class shape.
   private static final long serialVersionUID = 1L;

   // A single managed object reference, which toString prints through indent without a list.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   /** The virtual disk datastore */
   private ManagedObjectReference datastore;

   // Set independently of the reference, so nothing keeps the name and the reference in step.
   @versionClass(version0.class)
   /** The virtual disk datastore name that is not stretched */
   private String datastoreName;

   // A primitive int, so it is 0 until it is set and cannot be null.
   @versionClass(version0.class)
   /** The virtual disk key */
   private int diskKey;

   // Leaves datastore and datastoreName null and diskKey 0; the setters are expected to fill them.
   public VmDiskBackingNotStretched() { }

   public VmDiskBackingNotStretched(
      String protectedVmId,
      String vmName,
      ManagedObjectReference vm,
      ManagedObjectReference group,
      String groupName,
      ManagedObjectReference datastore,
      String datastoreName,
      int diskKey) {
      // The base class takes the five virtual machine and group values before this class assigns
      // its own three.
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      // The values are stored exactly as passed; there is no validation of null references or
      // negative keys.
      this.diskKey = diskKey;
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


   /** The virtual disk datastore name that is not stretched */
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }


   /** The virtual disk datastore name that is not stretched */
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
      // 400 is a capacity hint; the builder expands as needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(dr.storageProvider.fault.VmDiskBackingNotStretched) {\n");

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
         // Each message goes on its own line, prefixed by six spaces, between a typed header and a
         // closing bracket.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + ((Object)(this.getFaultMessage()[i])), true));
            // Only the last element skips the comma; two messages yield one comma.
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
      // A null String appends as the text null, so there is no branch here.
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
      // The object fields need an explicit null branch because the non-null path formats them
      // through indent.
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
      // A null datastore reference prints null, while the name on the next line can still print a
      // value.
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
      // The key appends as decimal digits, with 0 shown for a key that was never set.
      objString.append(this.getDiskKey());
      // Ending the last field with a newline and brace means a field added after diskKey must add
      // its own ",\n" before it.
      objString.append("\n}");
      return objString.toString();
   }

}
