/*
 * Holds an event record that names a single virtual machine through one managed object reference,
 * vm. The reference is set either by the one-argument constructor or by setVm after the
 * no-argument constructor. toString prints the inherited dynamic fields and then vm.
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
@wsdlName("DrEventExSPVmDiscoveredEvent")
@data
@propertyOrder(value = {"vm"})
public class SPVmDiscoveredEvent extends com.vmware.vim.binding.dr.eventEx.Event {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference vm;

   public SPVmDiscoveredEvent() {
   }

   // Stores the given reference without checks, so null is accepted.
   public SPVmDiscoveredEvent(
      final ManagedObjectReference vm
   )
   {
      this.vm = vm;
   }

   // Here the managedObjectType mark is VirtualMachine rather than Datastore. The setter carries
   // the same mark.
   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm()
   {
      return vm;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   @Override
   public String toString() {
      // The starting capacity is 120 because only one property follows the dynamic fields. The
      // builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.SPVmDiscoveredEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i0x = 0; i0x < getDynamicProperty().length; i0x++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i0x], true));
            if (i0x < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // A null vm prints as null. Any other reference is converted to text and passed through
      // StringUtil.indent with false.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      // vm is the only and last property, so the closing brace follows it directly with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
