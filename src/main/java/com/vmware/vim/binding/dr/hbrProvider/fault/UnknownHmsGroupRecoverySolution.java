/*
 * Fault object built on HbrProviderFault that carries two managed object references and a name
 * string. hmsGroup is annotated as an hms.Group, vm is annotated as a VirtualMachine, and vmName
 * is plain text. All three come from the three-argument constructor or the setters, are stored
 * without checks, and are returned unchanged by the getters. toString prints the inherited
 * faultCause and faultMessage, then these three values in the order given by propertyOrder.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrHbrProviderFaultUnknownHmsGroupRecoverySolution")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.UnknownHmsGroupRecoverySolution")
@propertyOrder({"hmsGroup", "vm", "vmName"})
public class UnknownHmsGroupRecoverySolution
extends HbrProviderFault {

      // Java serialization compares this id when it reads a stored instance back, so keep it
      // unchanged while the fields stay compatible.
      private static final long serialVersionUID = 1L;
   

   // The annotation records that the reference points to an hms.Group object. The field stays null
   // after the no-argument constructor until setHmsGroup is called.
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference hmsGroup;

   // This reference is annotated as a VirtualMachine. vmName beside it is separate text, and
   // nothing here keeps the two in agreement.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   @versionClass(version0.class)
   private String vmName;

   public UnknownHmsGroupRecoverySolution() {
   }

   // The parameters follow the propertyOrder sequence. hmsGroup and vm share a Java type, so
   // swapping them compiles but stores each in the wrong field.
   public UnknownHmsGroupRecoverySolution(
      com.vmware.vim.binding.evdatix.ManagedObjectReference hmsGroup,
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
      java.lang.String vmName) {
      this.hmsGroup = hmsGroup;
      this.vm = vm;
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHmsGroup() {
      return this.hmsGroup;
   }

   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(version0.class)
   public void setHmsGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference hmsGroup) {
      this.hmsGroup = hmsGroup;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   public java.lang.String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(java.lang.String vmName) {
      this.vmName = vmName;
   }

   // A non-null reference is converted to text and passed through StringUtil.indent with false. A
   // null reference prints as null. The capacity of 200 is only a starting size.
   public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.hbrProvider.fault.UnknownHmsGroupRecoverySolution) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma goes after every message element except the last. For three messages,
            // indices 0 and 1 get a comma. An empty array prints the header line and then the
            // closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hmsGroup = ");
        if (this.getHmsGroup() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getHmsGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // StringBuilder.append writes null for a null String, so vmName needs no explicit check.
        // The closing brace then follows without a comma.
        objString.append(this.getVmName());
        objString.append("\n}");
        
        return objString.toString();
   }
}
