/*
 * Fault type extending HbrProviderFault that adds only a virtual machine reference and its name.
 * The pair is set through the two-argument constructor or the setters, without checks. toString
 * prints the inherited cause and messages, then vm and vmName in propertyOrder order.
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

@wsdlName("DrHbrProviderFaultVmReplicationParametersChanged")
@fullyQualifiedEvdatixName(value = "dr.hbrProvider.fault.VmReplicationParametersChanged")
@versionClass(version0.class)
@propertyOrder(value = { "vm", "vmName" })
public class VmReplicationParametersChanged extends HbrProviderFault {
   // Serialization id. Editing it makes previously written instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference vm;

   @versionClass(version0.class)
   private String            vmName;

   public VmReplicationParametersChanged() {
   }

   // Stores both values as given. The no-argument constructor leaves them null instead.
   public VmReplicationParametersChanged(ManagedObjectReference vm, String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString()
   {
     // Capacity 160 is the smallest of these faults, since only two fields follow the inherited
     // ones. It grows if exceeded.
     StringBuilder objString = new StringBuilder(160);

     objString.append("(dr.hbrProvider.fault.VmReplicationParametersChanged) {\n");
     objString.append("   ");objString.append("faultCause = ");if (this.getFaultCause() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getFaultCause(),false));objString.append(",\n");
     // Message array layout: null prints null, and an empty array prints "[" and "]" on separate
     // lines. An array of n elements prints n lines, with commas after the first n−1.
     objString.append("   ");objString.append("faultMessage = ");if (this.getFaultMessage() == null) {objString.append("null");} else {objString.append("(evdatix.LocalizableMessage) [\n");for(int i=0; i< this.getFaultMessage().length; i++) {objString.append("      ");objString.append(StringUtil.indent("" + this.getFaultMessage()[i],true));if (i < this.getFaultMessage().length - 1)    objString.append(",");objString.append("\n");} objString.append("   ");objString.append("]");} objString.append(",\n");
     // Reference fields pass through StringUtil.indent only when non-null.
     objString.append("   ");objString.append("vm = ");if (this.getVm() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getVm(),false));objString.append(",\n");
     // vmName ends the list, so it gets a newline but no comma. A null name prints as null.
     objString.append("   ");objString.append("vmName = ");objString.append(this.getVmName());objString.append("\n");
     objString.append("}");


     return objString.toString();
   }
}
