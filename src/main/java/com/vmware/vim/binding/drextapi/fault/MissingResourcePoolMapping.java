/*
 * Extends the inventory-mapping fault with a resource pool reference and that pool's name, so one
 * fault names both a virtual machine and a resource pool. It follows the same pattern as the
 * network variant: the vm fields go through the superclass constructor and getters, and only the
 * two pool fields are declared and ordered here. toString prints the inherited cause and messages,
 * then vm, vmName, resourcePool and resourcePoolName in that sequence.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmFaultMissingResourcePoolMapping")
@propertyOrder({
   "resourcePool",
   "resourcePoolName"
})
@fullyQualifiedEvdatixName("drextapi.fault.MissingResourcePoolMapping")
public class MissingResourcePoolMapping
   extends MissingInventoryMapping {
   // Own fixed serialization id. Changing it breaks deserialization of instances serialized
   // earlier.
   private static final long serialVersionUID = 1;
   // The annotation marks the reference as pointing at a ResourcePool. The Java type stays the
   // generic ManagedObjectReference, so nothing here enforces that.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version11.class)
   private ManagedObjectReference resourcePool;
   @versionClass(version11.class)
   private String resourcePoolName;

   // No-argument form; the vm, vmName and both pool fields start as null.
   public MissingResourcePoolMapping() {
   }

   // Delegates vm and vmName to the parent, which must happen before the pool fields are assigned,
   // since Java requires the super call to come first. No argument is checked.
   public MissingResourcePoolMapping(ManagedObjectReference vm, String vmName, ManagedObjectReference resourcePool, String resourcePoolName) {
      super(vm, vmName);
      this.resourcePool = resourcePool;
      this.resourcePoolName = resourcePoolName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version11.class)
   public ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version11.class)
   public void setResourcePool(ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }

   @versionClass(version11.class)
   public String getResourcePoolName() {
      return this.resourcePoolName;
   }

   @versionClass(version11.class)
   public void setResourcePoolName(String resourcePoolName) {
      this.resourcePoolName = resourcePoolName;
   }

   // Rebuilds the full dump instead of extending the parent's output, because the parent closes
   // its text with a brace right after vmName.
   public String toString() {
      // The capacity of 240 is a starting size for six entries; longer content just grows the
      // builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.MissingResourcePoolMapping) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      // Inherited fields are private in the parent and are reached only through its getters.
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      // A separator follows vmName because the pool entries still come after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePool = ");
      // A null reference prints null; otherwise its text is passed through StringUtil.indent to
      // keep nested lines aligned.
      if (this.getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResourcePool(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePoolName = ");
      // The last entry, so it is followed by a newline and closing brace instead of a comma; a
      // null name prints as null.
      objString.append(this.getResourcePoolName());
      objString.append("\n}");
      return objString.toString();
   }
}
