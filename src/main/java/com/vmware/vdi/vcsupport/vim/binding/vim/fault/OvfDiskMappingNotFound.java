package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when ovf descriptor to be imported as a virtual machine refers to a
 * disk and there is no corresponding disk mapping supplied.
 */
@versionClass(version5.class)
@wsdlName("OvfDiskMappingNotFound")
@propertyOrder({ "diskName", "vmName" })
public class OvfDiskMappingNotFound extends OvfSystemFault {

   // Serialization identifier. Changing it breaks deserialization of instances stored earlier.
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private String diskName;

   @versionClass(version5.class)
   private String vmName;

   // Both names stay null until set.
   public OvfDiskMappingNotFound() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfDiskMappingNotFound(String diskName, String vmName) {
      this.diskName = diskName;
      this.vmName = vmName;
   }

   /**
    * The disk label
    */
   @versionClass(version5.class)
   public String getDiskName() {
      return diskName;
   }

   @versionClass(version5.class)
   public void setDiskName(String diskName) {
      this.diskName = diskName;
   }

   /**
    * The virtual machine name
    */
   @versionClass(version5.class)
   public String getVmName() {
      return vmName;
   }

   @versionClass(version5.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(80);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfDiskMappingNotFound");
      r.append(":\n");
      r.append("diskName = ");
      r.append(this.diskName);
      r.append(",\n");
      r.append("vmName = ");
      r.append(this.vmName);
      // For example, diskName "disk1" and vmName "vm1" give "...OvfDiskMappingNotFound:\ndiskName
      // = disk1,\nvmName = vm1\ninherited from " followed by the superclass text. A null field
      // prints "null".
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
