/*
 * Extends DiskDeviceInfo with three optional values: a ScsiDisk object, a transport hint string
 * and a LUN number. The seven-argument constructor passes the first four arguments to the
 * superclass and keeps the last three here. Each local value is a public field with a matching
 * getter and setter. toString lists the three local values and then the superclass's text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VirtualMachineScsiDiskDeviceInfo")
@data
@propertyOrder({
    "disk",
    "transportHint",
    "lunNumber",
    }
)
public class ScsiDiskDeviceInfo extends DiskDeviceInfo  {
   private static final long serialVersionUID = 1L;



   public ScsiDiskDeviceInfo() {
   }

   // The arguments are positional. name, configurationTag, capacity and vm go to the super
   // constructor before the three local fields are assigned, and none of them is checked for null.
   public ScsiDiskDeviceInfo(
      java.lang.String name, 
      java.lang.String[] configurationTag, 
      java.lang.Long capacity, 
      com.vmware.vim.binding.evdatix.ManagedObjectReference[] vm, 
      com.vmware.vim.binding.vim.host.ScsiDisk disk, 
      java.lang.String transportHint, 
      java.lang.Integer lunNumber
   ) {
      super(name, configurationTag, capacity, vm);
      this.disk = disk;
      this.transportHint = transportHint;
      this.lunNumber = lunNumber;
   }

   // Direct field access and getDisk/setDisk share this reference, and the ScsiDisk is not copied.
   public com.vmware.vim.binding.vim.host.ScsiDisk disk;

   @optional
   @versionClass(version2.class)
   public com.vmware.vim.binding.vim.host.ScsiDisk getDisk() {
      return this.disk;
   }

   @optional
   @versionClass(version2.class)
   public void setDisk(final com.vmware.vim.binding.vim.host.ScsiDisk newdisk) {
      this.disk = newdisk;
   }

   public java.lang.String transportHint;

   @optional
   @versionClass(version5.class)
   public java.lang.String getTransportHint() {
      return this.transportHint;
   }

   @optional
   @versionClass(version5.class)
   public void setTransportHint(final java.lang.String newtransportHint) {
      this.transportHint = newtransportHint;
   }

   // A boxed Integer, so null means no LUN number is set, which differs from LUN 0.
   public java.lang.Integer lunNumber;

   @optional
   @versionClass(version5.class)
   public java.lang.Integer getLunNumber() {
      return this.lunNumber;
   }

   @optional
   @versionClass(version5.class)
   public void setLunNumber(final java.lang.Integer newlunNumber) {
      this.lunNumber = newlunNumber;
   }



   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo");
      objString.append(":\n");
      objString.append("disk" + " = ");
      // The disk is shown as its class name and hex hashCode instead of through its own toString,
      // so none of its contents enter this text.
      if (disk == null) {
         objString.append("null");
      } else {
         objString.append(disk.getClass().getName()).append("@").append(Integer.toHexString(disk.hashCode()));
      }
      objString.append(",\n");
      objString.append("transportHint" + " = ");
      objString.append(transportHint);
      objString.append(",\n");
      objString.append("lunNumber" + " = ");
      // A null lunNumber appends the text null, because StringBuilder renders a null object that
      // way.
      objString.append(lunNumber);
      objString.append("\n");
      // The inherited part follows the local fields, so its text comes last.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
