/*
 * Fault value type carrying one string, nicDevice, which is set by the constructor or the setter
 * and read by the getter. toString lists that field and then appends the superclass's own text.
 * The annotations tie the class and the field to version7, a wire name and a property order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("FcoeFaultPnicHasNoPortSet")
@propertyOrder("nicDevice")
public class FcoeFaultPnicHasNoPortSet extends FcoeFault {

   private static final long serialVersionUID = 1L;

   public FcoeFaultPnicHasNoPortSet() {
   }

   public FcoeFaultPnicHasNoPortSet(String nicDevice) {
      this.nicDevice = nicDevice;
   }

   @versionClass(version7.class)
   private String nicDevice;

   @versionClass(version7.class)
   public String getNicDevice() {
      return this.nicDevice;
   }
   @versionClass(version7.class)
   public void setNicDevice(String nicDevice) {
      this.nicDevice = nicDevice;
   }

   @Override
   public String toString() {
      // The capacity of 40 is only a starting size, and the builder grows if nicDevice or the
      // inherited text runs longer.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.fault.FcoeFaultPnicHasNoPortSet").append(":\n")
         .append("nicDevice").append(" = ").append(this.nicDevice).append("\n")
         .append("inherited from ").append(super.toString());
      return objString.toString();
   }

}
