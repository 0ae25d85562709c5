/*
 * Pairs a name, which is passed up to EntityEventArgument, with a reference to a virtual-machine
 * managed object; this is the type VmEvent constructors take as their vm argument. The reference
 * is set through the constructor, the public field or setVm. toString prints the name and the
 * reference after the dynamic properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VmEventArgument")
@data
@propertyOrder("vm")
public class VmEventArgument extends EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public VmEventArgument() {
   }

   /**
    * name goes to the superclass constructor; only vm is stored by this class.
    */
   public VmEventArgument(
      String name,
      ManagedObjectReference vm) {
      super(name);
      this.vm = vm;
   }

   public ManagedObjectReference vm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public void setVm(ManagedObjectReference vm)
   {
      this.vm=vm;
   }

   /** String representation */
   @Override
   public String toString() {
      // Starting size 160; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.VmEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      // vm is the last field, so its value is followed directly by the closing brace with no
      // comma.
      objString.append("   ").append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
