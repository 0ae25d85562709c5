/*
 * Fault type extending HbrProviderFault with three properties: a reference to a production virtual
 * machine, a name, and a reference to a protected-VM object. Both references are
 * ManagedObjectReference in Java. Only their managedObjectType annotations tell them apart:
 * VirtualMachine versus ProtectedVm. Values come from the three-argument constructor or the
 * setters unchecked. toString prints the inherited cause and messages before productionVm, vmName
 * and protectedVm in propertyOrder order.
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

@wsdlName("DrHbrProviderFaultVmNotRecoveredUnableToReverseReplication")
@fullyQualifiedEvdatixName(value = "dr.hbrProvider.fault.VmNotRecoveredUnableToReverseReplication")
@versionClass(version0.class)
@propertyOrder(value = { "productionVm", "vmName", "protectedVm" })
public class VmNotRecoveredUnableToReverseReplication extends HbrProviderFault {
   // Serialization id. Changing it breaks deserialization of instances stored under the old id.
   private static final long serialVersionUID = 1L;

   // Annotated as a VirtualMachine, unlike protectedVm below. The compiler cannot catch the two
   // being mixed up.
   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   private ManagedObjectReference productionVm;

   // The name is held on its own and is not read from either reference.
   @versionClass(version0.class)
   private String            vmName;

   @versionClass(version0.class)
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   private ManagedObjectReference protectedVm;

   public VmNotRecoveredUnableToReverseReplication() {
   }

   // Argument order is productionVm, vmName, protectedVm, the same as propertyOrder. The first and
   // last share a type, so getting their order right is left to the caller.
   public VmNotRecoveredUnableToReverseReplication(ManagedObjectReference productionVm, String vmName,
         ManagedObjectReference protectedVm) {
      this.productionVm = productionVm;
      this.vmName = vmName;
      this.protectedVm = protectedVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getProductionVm() {
      return this.productionVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setProductionVm(ManagedObjectReference productionVm) {
      this.productionVm = productionVm;
   }

   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   // The getter and setter repeat the ProtectedVm annotation from the field, so change all three
   // together.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public ManagedObjectReference getProtectedVm() {
      return this.protectedVm;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public void setProtectedVm(ManagedObjectReference protectedVm) {
      this.protectedVm = protectedVm;
   }

   @Override
   public String toString()
   {
     // Capacity 200 covers three fields plus the two inherited ones. A longer result simply grows
     // the builder.
     StringBuilder objString = new StringBuilder(200);

     objString.append("(dr.hbrProvider.fault.VmNotRecoveredUnableToReverseReplication) {\n");
     objString.append("   ");objString.append("faultCause = ");if (this.getFaultCause() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getFaultCause(),false));objString.append(",\n");
     // With one message the list prints the header, one indented element with no comma, then the
     // closing bracket.
     objString.append("   ");objString.append("faultMessage = ");if (this.getFaultMessage() == null) {objString.append("null");} else {objString.append("(evdatix.LocalizableMessage) [\n");for(int i=0; i< this.getFaultMessage().length; i++) {objString.append("      ");objString.append(StringUtil.indent("" + this.getFaultMessage()[i],true));if (i < this.getFaultMessage().length - 1)    objString.append(",");objString.append("\n");} objString.append("   ");objString.append("]");} objString.append(",\n");
     objString.append("   ");objString.append("productionVm = ");if (this.getProductionVm() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getProductionVm(),false));objString.append(",\n");
     objString.append("   ");objString.append("vmName = ");objString.append(this.getVmName());objString.append(",\n");
     // protectedVm is last, so its line ends in a bare newline. A null value prints null and skips
     // StringUtil.indent.
     objString.append("   ");objString.append("protectedVm = ");if (this.getProtectedVm() == null) objString.append("null"); else objString.append(StringUtil.indent("" + this.getProtectedVm(),false));objString.append("\n");
     objString.append("}");


     return objString.toString();
   }
}
