/*
 * Fault for a hardware export to OVF that failed; it records the offending VirtualDevice, which
 * may be absent, and the virtual machine path. Both are set by the constructor or the setters, and
 * toString prints them in the same order as @propertyOrder, before the OvfExport text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception thrown when exporting hardware to OVF fails.
 */
@versionClass(version5.class)
@wsdlName("OvfHardwareExport")
@propertyOrder({ "device", "vmPath" })
public class OvfHardwareExport extends OvfExport {

   private static final long serialVersionUID = 1L;

   // Marked optional, so null is a legal value, and toString checks for it.
   @optional
   @versionClass(version5.class)
   private VirtualDevice device;

   @versionClass(version5.class)
   private String vmPath;

   public OvfHardwareExport() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfHardwareExport(VirtualDevice device, String vmPath) {
      this.device = device;
      this.vmPath = vmPath;
   }

   /**
    * The offending device.
    */

   @optional
   @versionClass(version5.class)
   public VirtualDevice getDevice() {
      return device;
   }

   @optional
   @versionClass(version5.class)
   public void setDevice(VirtualDevice device) {
      this.device = device;
   }

   /**
    * Path to the virtual machine.
    */
   @versionClass(version5.class)
   public String getVmPath() {
      return vmPath;
   }

   @versionClass(version5.class)
   public void setVmPath(String vmPath) {
      this.vmPath = vmPath;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(80);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfHardwareExport");
      r.append(":\n");
      r.append("device = ");
      // This null check is needed because calling getClass() on a null device would throw.
      if (this.device == null) {
         r.append("null");
      } else {
         // Prints the class name and hex hash instead of calling device.toString(); for example, a
         // hashCode of 255 gives the suffix "@ff".
         r.append(this.device.getClass().getName());
         r.append("@");
         r.append(Integer.toHexString(this.device.hashCode()));
      }
      r.append(",\n");
      r.append("vmPath = ");
      // No null check is needed here, because append prints a null path as "null".
      r.append(this.vmPath);
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
