package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A backing for a device was not recognized.
 */
@versionClass(version5.class)
@wsdlName("OvfUnknownDeviceBacking")
@propertyOrder("backing")
public class OvfUnknownDeviceBacking extends OvfHardwareExport {
   /**
    * The hardware device backing.
    */
   @versionClass(version5.class)
   private VirtualDevice.BackingInfo backing;

   private static final long serialVersionUID = 1L;

  /**
   * Initialize an OvfUnknownDeviceBacking instance.
   */
  public OvfUnknownDeviceBacking() {
  }

  /**
   * Initialize an OvfUnknownDeviceBacking instance.
   *
   * @param device
   * @param vmPath
   * @param backing
   */
  public OvfUnknownDeviceBacking(VirtualDevice device, String vmPath, VirtualDevice.BackingInfo backing) {
    // The device and VM path go to OvfHardwareExport, and the backing is stored separately with no
    // link to that device here.
    super(device, vmPath);
    this.backing = backing;
  }

   /**
    * The hardware device backing.
    *
    * @return backing property value.
    */
   @versionClass(version5.class)
   public VirtualDevice.BackingInfo getBacking() {
      return backing;
   }

   /**
    * The hardware device backing.
    *
    * @param backing property value to be assigned.
    */
   @versionClass(version5.class)
   public void setBacking(VirtualDevice.BackingInfo backing) {
      this.backing = backing;
   }

   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder(40);
     sb.append(OvfUnknownDeviceBacking.class.getName())
       .append(":\n")
       .append("backing = ");
     // Backing is not marked optional, but the no-arg constructor leaves it null, so this check
     // keeps getClass() from throwing on such an instance.
     if (this.backing == null) {
       sb.append("null");
     } else {
       // Prints only the class name and hex hash, so the backing's own toString is never called.
       // For example, a hash of 4096 prints as "1000".
       sb.append(this.backing.getClass().getName())
         .append("@")
         .append(Integer.toHexString(this.backing.hashCode()));
     }
     sb.append("\ninherited from ")
       .append(super.toString());
     return sb.toString();
   }
}
