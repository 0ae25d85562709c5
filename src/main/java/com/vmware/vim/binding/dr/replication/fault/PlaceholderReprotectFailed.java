/*
 * Fault that holds a VM reference together with a separate VM name string, as a subtype of
 * DrFault. Values arrive through the two-argument constructor or the setters and are read back
 * through the getters. toString prints the inherited faultCause and faultMessage, then
 * oldProductionVm and vmName in propertyOrder order. No method checks its input or depends on the
 * order of calls.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder names oldProductionVm before vmName, matching the constructor's parameters and the
 * toString listing.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultPlaceholderReprotectFailed")
@propertyOrder({"oldProductionVm","vmName",})
@fullyQualifiedEvdatixName("dr.replication.fault.PlaceholderReprotectFailed")
public class PlaceholderReprotectFailed extends DrFault {
   // Typed as a generic reference; only the annotation names VirtualMachine, and the setter does
   // not enforce it.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version0.class) private ManagedObjectReference oldProductionVm ;
   @versionClass(version0.class) private String vmName ;

   // Both fields stay null until the setters run.
   public PlaceholderReprotectFailed() {
   }

   // Stores both values as given, so the name need not match the VM that the reference points to.
   public PlaceholderReprotectFailed(
      ManagedObjectReference oldProductionVm,
      String vmName) {
      this.oldProductionVm = oldProductionVm ;
      this.vmName = vmName ;
   }

   /**
    * @return The old (failed-over) production VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getOldProductionVm() {
      return oldProductionVm ;
   }

   /**
    * @param oldProductionVm The old (failed-over) production VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setOldProductionVm(ManagedObjectReference oldProductionVm) {
      // Replaces the stored reference, including with null, which toString then prints as null.
      this.oldProductionVm = oldProductionVm ;
   }

   /**
    * @return The name of the old production VM
    */
   @versionClass(version0.class)
   public String getVmName() {
      return vmName ;
   }

   /**
    * @param vmName The name of the old production VM
    */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName ;
   }

   @SuppressWarnings("nls")
   @Override
   public String toString() {
      // The capacity of 160 is only a starting size for the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.PlaceholderReprotectFailed) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages print one per line with a comma between each pair; for an empty array only the
         // bracket lines appear.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("oldProductionVm = ");
      // The reference gets an explicit null branch so that StringUtil.indent is called only with
      // real content; the string field below needs none.
      if (getOldProductionVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getOldProductionVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // A null name prints as null through StringBuilder.append; as the last field it is followed
      // by the closing brace.
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }

   // Fixed at 1L; changing it stops Java serialization from reading instances written earlier.
   private static final long serialVersionUID = 1L;
}
