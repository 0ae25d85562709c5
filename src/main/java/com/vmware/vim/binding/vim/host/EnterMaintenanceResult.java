/*
 * Carries the result of entering maintenance mode as two arrays of faults, one grouped per virtual
 * machine and one per host. Both arrays are stored and returned as the very references the caller
 * passed, so later changes to a caller's array show through this object. toString walks the
 * inherited dynamic properties and then each array in turn. It prints null for a missing array and
 * one formatted element per line otherwise.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Result of entering maintenance mode, holding faults grouped by virtual machine
 * and by host.
 */
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("HostEnterMaintenanceResult")
@data
@propertyOrder({
    "vmFaults",
    "hostFaults",
})
public class EnterMaintenanceResult
      extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       {

   private static final long serialVersionUID = 1L;
   // Either array may be null, which toString prints as null, or empty, which prints as an empty
   // bracketed list.
   public com.vmware.vim.binding.vim.FaultsByVM[] vmFaults;
   public com.vmware.vim.binding.vim.FaultsByHost[] hostFaults;

   public EnterMaintenanceResult(){}

   // Both arrays are kept by reference with no copy. Nothing here ties their lengths or contents
   // to each other.
   public EnterMaintenanceResult(com.vmware.vim.binding.vim.FaultsByVM[] vmFaults, com.vmware.vim.binding.vim.FaultsByHost[] 
         hostFaults) {
      this.vmFaults = vmFaults;
      this.hostFaults = hostFaults;
   }

   @optional
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public com.vmware.vim.binding.vim.FaultsByVM[] getVmFaults() {
      return this.vmFaults;
   }

   @optional
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setVmFaults(com.vmware.vim.binding.vim.FaultsByVM[] vmFaults) {
      this.vmFaults = vmFaults;
   }

   @optional
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public com.vmware.vim.binding.vim.FaultsByHost[] getHostFaults() {
      return this.hostFaults;
   }

   @optional
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setHostFaults(com.vmware.vim.binding.vim.FaultsByHost[] hostFaults) {
      this.hostFaults = hostFaults;
   }

   @Override()
   public String toString() {
      // Starting capacity only; the builder grows for long fault lists.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.EnterMaintenanceResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i_dynamicproperty = 0; i_dynamicproperty < this.getDynamicProperty().length; ++i_dynamicproperty) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty() 
               [i_dynamicproperty], true));
            if (i_dynamicproperty<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmFaults = ");
      if (this.getVmFaults() == null) {
         objString.append("null");
      } else {
         // The header names the element type, then each element goes on its own line, formatted by
         // StringUtil.indent. With two entries, the first line ends with a comma and the second
         // does not.
         objString.append("(").append("vim.FaultsByVM").append(") [\n");
         // getVmFaults() is called again on every pass and in the comma test, so each read goes
         // through the getter rather than the field.
         for (int i_vmfaults = 0; i_vmfaults < this.getVmFaults().length; ++i_vmfaults) {
            objString.append("      ").append(StringUtil.indent("" + this.getVmFaults()[i_vmfaults], 
               true));
            if (i_vmfaults<this.getVmFaults().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostFaults = ");
      if (this.getHostFaults() == null) {
         objString.append("null");
      } else {
         // Same layout as vmFaults: a type header, one indented element per line, and commas
         // between entries only.
         objString.append("(").append("vim.FaultsByHost").append(") [\n");
         for (int i_hostfaults = 0; i_hostfaults < this.getHostFaults().length; ++i_hostfaults) {
            objString.append("      ").append(StringUtil.indent("" + this.getHostFaults() 
               [i_hostfaults], true));
            if (i_hostfaults<this.getHostFaults().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // hostFaults is the last field, so it ends with a newline and the closing brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }

}
