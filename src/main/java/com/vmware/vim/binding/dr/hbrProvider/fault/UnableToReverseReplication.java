/*
 * Fault object built on HbrProviderFault that carries three managed object references and one name
 * string. productionVm and recoveredVm are annotated as VirtualMachine, protectedVm is annotated
 * as a replication ProtectedVm, and vmName is plain text. All four come from the four-argument
 * constructor or the setters, are stored as given with no checks, and are returned unchanged by
 * the getters. toString prints them after the inherited faultCause and faultMessage, in the order
 * listed in propertyOrder.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrHbrProviderFaultUnableToReverseReplication")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.UnableToReverseReplication")
@propertyOrder({"productionVm", "recoveredVm", "vmName", "protectedVm"})
public class UnableToReverseReplication
extends HbrProviderFault {

      // Java serialization compares this id when it reads a stored instance back, so keep it
      // unchanged while the fields stay compatible.
      private static final long serialVersionUID = 1L;
   

   // productionVm and recoveredVm carry the same VirtualMachine annotation and the same Java type.
   // Only the field name tells them apart.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference productionVm;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference recoveredVm;

   @versionClass(version0.class)
   private String vmName;

   // This reference is annotated as a replication ProtectedVm rather than a VirtualMachine, unlike
   // the other two references.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference protectedVm;

   public UnableToReverseReplication() {
   }

   // The parameters follow the propertyOrder sequence. Three of them share the
   // ManagedObjectReference type, so passing productionVm and recoveredVm in swapped order still
   // compiles and silently stores them in the wrong fields.
   public UnableToReverseReplication(
      com.vmware.vim.binding.evdatix.ManagedObjectReference productionVm,
      com.vmware.vim.binding.evdatix.ManagedObjectReference recoveredVm,
      java.lang.String vmName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference protectedVm) {
      this.productionVm = productionVm;
      this.recoveredVm = recoveredVm;
      this.vmName = vmName;
      this.protectedVm = protectedVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProductionVm() {
      return this.productionVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setProductionVm(com.vmware.vim.binding.evdatix.ManagedObjectReference productionVm) {
      this.productionVm = productionVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getRecoveredVm() {
      return this.recoveredVm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setRecoveredVm(com.vmware.vim.binding.evdatix.ManagedObjectReference recoveredVm) {
      this.recoveredVm = recoveredVm;
   }

   @versionClass(version0.class)
   public java.lang.String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(java.lang.String vmName) {
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectedVm() {
      return this.protectedVm;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public void setProtectedVm(com.vmware.vim.binding.evdatix.ManagedObjectReference protectedVm) {
      this.protectedVm = protectedVm;
   }

   // After faultCause and faultMessage, the four fields print in propertyOrder sequence. A
   // non-null reference is converted to text and passed through StringUtil.indent with false.
   // vmName is appended directly, and for a null String StringBuilder writes the word null.
   public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.hbrProvider.fault.UnableToReverseReplication) {\n");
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
            // The comma goes after every message element except the last. With a length of 2, only
            // index 0 gets one. An empty array prints the header line and then the closing bracket
            // line.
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
        objString.append("   ").append("productionVm = ");
        if (this.getProductionVm() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getProductionVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("recoveredVm = ");
        if (this.getRecoveredVm() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getRecoveredVm(), false));
        }
        objString.append(",\n");
        // vmName has no null branch because StringBuilder.append already turns a null String into
        // the text null.
        objString.append("   ").append("vmName = ");
        objString.append(this.getVmName());
        objString.append(",\n");
        objString.append("   ").append("protectedVm = ");
        if (this.getProtectedVm() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getProtectedVm(), false));
        }
        // protectedVm is the last field, so no comma follows it. The closing brace goes on its own
        // line.
        objString.append("\n}");
        
        return objString.toString();
   }
}
