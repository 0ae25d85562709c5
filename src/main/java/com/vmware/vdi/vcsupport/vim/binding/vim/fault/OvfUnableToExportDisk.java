package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A virtual disk cannot be exported.
 */
@versionClass(version5.class)
@wsdlName("OvfUnableToExportDisk")
@propertyOrder("diskName")
public class OvfUnableToExportDisk extends OvfHardwareExport {
   /**
    * The name of the virtual disk that cannot be exported.
    */
   @versionClass(version5.class)
   private String diskName;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfUnableToExportDisk instance.
   */
  public OvfUnableToExportDisk() {
  }

  /**
   * Initialize an OvfUnableToExportDisk instance.
   *
   * @param device
   * @param vmPath
   * @param diskName
   */
  public OvfUnableToExportDisk(VirtualDevice device, String vmPath, String diskName) {
    // The device and VM path are stored by OvfHardwareExport, and only the disk name is kept here.
    super(device, vmPath);
    this.diskName = diskName;
  }

   /**
    * The name of the virtual disk that cannot be exported.
    *
    * @return diskName property value.
    */
   @versionClass(version5.class)
   public String getDiskName() {
      return diskName;
   }

   /**
    * The name of the virtual disk that cannot be exported.
    *
    * @param diskName property value to be assigned.
    */
   @versionClass(version5.class)
   public void setDiskName(String diskName) {
      this.diskName = diskName;
   }

   /**
    * Prints diskName as a plain string, then the OvfHardwareExport text. A null diskName prints as
    * "null".
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfUnableToExportDisk.class.getName())
       .append(":\n")
       .append("diskName = ")
       .append(this.diskName)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
