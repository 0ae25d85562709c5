/*
 * Event data type holding a virtual machine reference and an integer device key, with getters,
 * setters and a multi-line toString. The reference may stay null, but the key is a primitive int.
 * With the empty constructor the key is therefore 0, and an unset key cannot be told apart from a
 * real key of 0. toString prints the inherited dynamicType and dynamicProperty first, then vm and
 * deviceKey in the order given by the propertyOrder annotation.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExStorageRdmDiscoveredEvent")
@data
@propertyOrder({"vm", "deviceKey"})
public class StorageRdmDiscoveredEvent extends Event {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference vm;
   // A primitive int, so it is never null; it defaults to 0 until set.
   public int deviceKey;

   public StorageRdmDiscoveredEvent() {
   }

   // Copies the reference and key as passed, with no range check on deviceKey; negative values are
   // stored too.
   public StorageRdmDiscoveredEvent(ManagedObjectReference vm, int deviceKey) {
      this.vm = vm;
      this.deviceKey = deviceKey;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   // The managedObjectType annotation names the VirtualMachine type for this reference, but the
   // setter itself accepts any reference, including null.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   @versionClass(version0.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   public String toString() {
      // Starts with capacity 160 and expands automatically if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.StorageRdmDiscoveredEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A missing dynamic property array prints as null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma between elements only: for two elements, only i = 0 gets one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // Only the reference field needs a null branch, because indenting calls toString on it
      // through string concatenation.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deviceKey = ");
      // The int is appended as its decimal text, so the default prints as 0.
      objString.append(this.getDeviceKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
