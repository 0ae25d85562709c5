/*
 * Defines a fault, derived from HbrProviderFault, that identifies a virtual machine by a reference
 * and by its name. Both fields are set through the two-argument constructor or the setters and
 * returned unchanged by the getters. toString prints the inherited fault fields and then vm and
 * vmName, in propertyOrder order.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value=version0.class)
@wsdlName(value="DrHbrProviderFaultHmsGroupNotFound")
@propertyOrder(value={"vm", "vmName"})
@fullyQualifiedEvdatixName(value="dr.hbrProvider.fault.HmsGroupNotFound")
public class HmsGroupNotFound
extends HbrProviderFault {
   private static final long serialVersionUID = 1;
   // Tagged as a reference to a vim.VirtualMachine, and this tag is repeated on getVm and setVm.
   // An edit to the type must touch all three.
   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(value=version0.class)
   private ManagedObjectReference vm;
   @versionClass(value=version0.class)
   private String vmName;

   // Both fields stay null until set, and toString prints them as null.
   public HmsGroupNotFound() {
   }

   public HmsGroupNotFound(ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(value=version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(value=version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(value=version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(value=version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      // 160 is the starting capacity only; long fault causes or many messages simply make the
      // builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.hbrProvider.fault.HmsGroupNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // An unset vm prints as null. A set vm is turned into text and passed through
      // StringUtil.indent, as the fault cause is.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // Appended without a null test; a null name prints as the text null.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
