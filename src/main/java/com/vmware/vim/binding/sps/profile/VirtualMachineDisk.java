/*
 * Pairs a reference to a virtual machine with an integer disk key as a data object, built on
 * DynamicDataImpl so it also carries a dynamic type and dynamic properties. The annotations give
 * its wire name, the version it belongs to and the property order, vm before diskKey. The vm
 * accessors tag the reference as pointing at a VirtualMachine managed object type. Fields are
 * public and the setters store values without checks; toString renders all four values.
 */
package com.vmware.vim.binding.sps.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("ProfileVirtualMachineDisk")
@data
@propertyOrder({
   "vm",
   "diskKey"
})
public class VirtualMachineDisk extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // May be null, for example after the no-argument constructor; toString then prints "null" for
   // it.
   public ManagedObjectReference vm;

   public int diskKey;

   // Leaves vm null and diskKey 0 until the setters or public fields fill them.
   public VirtualMachineDisk() {
   }

   public VirtualMachineDisk(ManagedObjectReference vm, int diskKey) {
      this.vm = vm;
      this.diskKey = diskKey;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public ManagedObjectReference getVm() {
      return vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version1.class)
   public int getDiskKey() {
      return diskKey;
   }

   @versionClass(version1.class)
   public void setDiskKey(int diskKey) {
      this.diskKey = diskKey;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity, and the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sps.profile.VirtualMachineDisk) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every entry but the last, so two properties print as "a,\n" then "b\n"
         // before the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      // The key comes last, so it has no trailing comma before the closing brace.
      objString.append("   ").append("diskKey = ").append(getDiskKey());
      objString.append("\n}");
      return objString.toString();
   }

}
