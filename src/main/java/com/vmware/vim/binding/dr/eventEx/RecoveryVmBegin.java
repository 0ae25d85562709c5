package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  This event records the start of recovery of a virtual machine.
 */
@versionClass(version0.class)
@wsdlName("DrEventExRecoveryVmBegin")
@data
@propertyOrder({"vm", "planName"})
public class RecoveryVmBegin extends Event {
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference vm;
   public String planName;

   /**
    * Default constructor initializes all values to null
    */
   public RecoveryVmBegin() {
   }

   /**
    * All-args constructor.
    */
   public RecoveryVmBegin(ManagedObjectReference vm,
                          String planName) {
      this.vm = vm;
      this.planName = planName;
   }

   /**
    *  The recovered virtual machine.
   */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
    *  The recovered virtual machine.
   */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    *  The name of the plan during which recovery of the virtual machine begins.
   */
   @versionClass(version0.class)
   public String getPlanName() {
      return planName;
   }

   /**
    *  The name of the plan during which recovery of the virtual machine begins.
   */
   @versionClass(version0.class)
   public void setPlanName(String planName) {
      this.planName = planName;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0x00A0);
      objString.append("(dr.eventEx.RecoveryVmBegin) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length - 1)
             objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ").append(getVm() == null ? "null" : StringUtil.indent("" + getVm(), false)).append(",\n");
      objString.append("   ").append("planName = ").append(getPlanName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
