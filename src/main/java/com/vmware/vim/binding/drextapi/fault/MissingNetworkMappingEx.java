/*
 * Extends the inventory-mapping fault with a network reference and that network's name, so one
 * fault reports both a virtual machine and a network. Construction sets the inherited vm fields
 * through the superclass constructor and the two network fields here. The property order
 * annotation lists only the two fields declared in this class. toString rebuilds the base layout
 * and appends network and networkName after vmName.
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
@wsdlName("SrmFaultMissingNetworkMappingEx")
@propertyOrder({
   "network",
   "networkName"
})
@fullyQualifiedEvdatixName("drextapi.fault.MissingNetworkMappingEx")
public class MissingNetworkMappingEx
   extends MissingInventoryMapping {
   // Own fixed serialization id, separate from the parent's; keep it unchanged so previously
   // serialized instances still deserialize.
   private static final long serialVersionUID = 1;
   // Annotated as a Network reference, while the inherited vm field is annotated as a
   // VirtualMachine.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version11.class)
   private ManagedObjectReference network;
   @versionClass(version11.class)
   private String networkName;

   // Leaves all four properties null so they can be filled later through setters.
   public MissingNetworkMappingEx() {
   }

   // super(vm, vmName) must run first, and it is the only way to set the parent's private fields
   // at construction. The network values are assigned afterwards, without validation.
   public MissingNetworkMappingEx(ManagedObjectReference vm, String vmName, ManagedObjectReference network, String networkName) {
      super(vm, vmName);
      this.network = network;
      this.networkName = networkName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version11.class)
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version11.class)
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   @versionClass(version11.class)
   public String getNetworkName() {
      return this.networkName;
   }

   @versionClass(version11.class)
   public void setNetworkName(String networkName) {
      this.networkName = networkName;
   }

   // The parent's toString is not called. The whole layout is rebuilt here so the header names
   // this type and the extra fields come last.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.MissingNetworkMappingEx) {\n");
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
      // vm and vmName are private in the parent, so they are read through getVm and getVmName.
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
      // Unlike in the parent's dump, vmName is followed by a separator here, because two more
      // entries come after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("network = ");
      // Same null handling as vm: null prints literally, otherwise the reference's text is
      // indented.
      if (this.getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNetwork(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("networkName = ");
      objString.append(this.getNetworkName());
      objString.append("\n}");
      return objString.toString();
   }
}
