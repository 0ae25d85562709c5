package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>AssignableHardwareDeviceHint</code> class hints to the
 * VMware Hypervisor about devices supplied to a VM by Assignable
 * Hardware (AH).
 */
@internal
@versionClass(v7_0_2_0.class)
@wsdlName("VirtualMachineAssignableHardwareDeviceHint")
@data
@propertyOrder({ "vmxDeviceName", "ahInstanceId" })
public class AssignableHardwareDeviceHint extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for AssignableHardwareDeviceHint.
    */
   public AssignableHardwareDeviceHint() {
   }

   /**
    * Constructor for AssignableHardwareDeviceHint.
    *
    * @param vmxDeviceName
    *           The unique identifier for the device in a VM to be used by VMware Hypervisor.
    * @param ahInstanceId
    *           The assignable hardware instance id mapped to the vmxDeviceName.
    */
   public AssignableHardwareDeviceHint(String vmxDeviceName, String ahInstanceId) {
      // Neither value is checked, so either may be null, and nothing here confirms that
      // ahInstanceId belongs to vmxDeviceName.
      this.vmxDeviceName = vmxDeviceName;
      this.ahInstanceId = ahInstanceId;
   }

   /**
    * The unique identifier for the device in a VM. Used by VMware
    * Hypervisor for hinting to supplied Assignable Hardware device.
    */
   public String vmxDeviceName;

   /**
    * Getter for vmxDeviceName property.
    *
    * @return String vmxDeviceName
    */
   @versionClass(v7_0_2_0.class)
   public String getVmxDeviceName() {
      return  this.vmxDeviceName;
   }

   /**
    * Setter for vmxDeviceName property.
    *
    * @param vmxDeviceName String
    */
   @versionClass(v7_0_2_0.class)
   public void setVmxDeviceName(String vmxDeviceName) {
      this.vmxDeviceName = vmxDeviceName;
   }

   /**
    * The assignable hardware instance id mapped to the vmxDeviceName.
    */
   public String ahInstanceId;

   /**
    * Getter for ahInstanceId property.
    *
    * @return String ahInstanceId
    */
   @versionClass(v7_0_2_0.class)
   public String getAhInstanceId() {
      return  this.ahInstanceId;
   }

   /**
    * Setter for ahInstanceId property.
    *
    * @param ahInstanceId String
    */
   @versionClass(v7_0_2_0.class)
   public void setAhInstanceId(String ahInstanceId) {
      this.ahInstanceId = ahInstanceId;
   }

   // Dynamic properties print first, then vmxDeviceName and ahInstanceId in the same order as
   // @propertyOrder. The last field closes the block with "\n}" instead of a comma.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.AssignableHardwareDeviceHint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // String concatenation turns a null element into "null", so StringUtil.indent always
            // receives a non-null string.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append writes a null String as "null", so unset fields print that word
      // rather than failing.
      objString.append("   ").append("vmxDeviceName = ").append(getVmxDeviceName()).append(",\n");
      objString.append("   ").append("ahInstanceId = ").append(getAhInstanceId()).append("\n}");
      return objString.toString();
   }

}
