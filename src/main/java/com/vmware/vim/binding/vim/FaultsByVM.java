package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;

/**
 * The faults raised for one virtual machine, by virtual machine reference.
 */
@versionClass(version10.class)
@wsdlName("FaultsByVM")
@data
@propertyOrder({"vm", "faults"})
public class FaultsByVM extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference vm;
   public Exception[] faults;

   public FaultsByVM() {
   }

   public FaultsByVM(ManagedObjectReference vm, Exception[] faults) {
      this.vm = vm;
      this.faults = faults;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @optional
   @versionClass(version10.class)
   public Exception[] getFaults() {
      return faults;
   }

   @optional
   @versionClass(version10.class)
   public void setFaults(Exception[] faults) {
      this.faults = faults;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.FaultsByVM) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vm = ");
      if (getVm() == null) { objString.append("null"); } else { objString.append(getVm().getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(getVm().hashCode())); }
      objString.append(",\n");
      objString.append("   "); objString.append("faults = ");
      if (getFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i=0; i<getFaults().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
