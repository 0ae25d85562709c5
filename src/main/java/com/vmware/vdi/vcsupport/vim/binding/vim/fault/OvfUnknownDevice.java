package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A device was not recognized.
 */
@versionClass(version5.class)
@wsdlName("OvfUnknownDevice")
@propertyOrder({"device", "vmName"})
public class OvfUnknownDevice extends OvfSystemFault {
   /**
    * The unrecognized device.
    */
   @optional
   @versionClass(version5.class)
   private VirtualDevice device;
   /**
    * The name of the virtual machine.
    */
   @versionClass(version5.class)
   private String vmName;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfUnknownDevice instance.
   */
  public OvfUnknownDevice() {
  }

  /**
   * Initialize an OvfUnknownDevice instance.
   *
   * @param device
   * @param vmName
   */
  public OvfUnknownDevice(VirtualDevice device, String vmName) {
    // Both fields are set directly. The implicit no-arg superclass constructor leaves inherited
    // state at its defaults.
    this.device = device;
    this.vmName = vmName;
  }

   /**
    * The unrecognized device.
    *
    * @return device property value.
    */
   @optional
   @versionClass(version5.class)
   public VirtualDevice getDevice() {
      return device;
   }

   /**
    * The unrecognized device.
    *
    * @param device property value to be assigned.
    */
   @optional
   @versionClass(version5.class)
   public void setDevice(VirtualDevice device) {
      this.device = device;
   }

   /**
    * The name of the virtual machine.
    *
    * @return vmName property value.
    */
   @versionClass(version5.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * The name of the virtual machine.
    *
    * @param vmName property value to be assigned.
    */
   @versionClass(version5.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(80);
     sb.append(OvfUnknownDevice.class.getName())
       .append(":\n")
       .append("device = ");
     // Needed because device is optional and may be null; without this check, getClass() would
     // throw, so a missing device prints as "null".
     if (this.device == null) {
       sb.append("null");
     } else {
       // Prints only the class name and hex hash, the same shape as Object's default toString, and
       // does not call the device's own toString. For example, a hash of 255 prints as "ff".
       sb.append(this.device.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.device.hashCode()));
     }
     sb.append(",\n")
       .append("vmName = ")
       .append(this.vmName)
       .append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
