/*
 * Fault type, derived from VirtualHardwareCompatibilityIssue, reporting that a VM migration
 * clashes with the DRS settings of one host, which it carries as a managed object reference. The
 * host is set through the constructor or setHost and read back by getHost; nothing checks it, so
 * it may stay null. toString appends host after the inherited faultCause and faultMessage entries.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>DrsVmotionIncompatibleFault</code> data object type indicates
 * that a virtual machine migration is incompatible with the DRS configuration
 * for the given host.
 */
@versionClass(
   version5.class
)
@wsdlName(
   "DrsVmotionIncompatibleFault"
)
@propertyOrder(
   value = {"host"}
)
@fullyQualifiedEvdatixName(
   "vim.fault.DrsVmotionIncompatibleFault"
)
public class DrsVmotionIncompatibleFault
      extends VirtualHardwareCompatibilityIssue{

   private static final long serialVersionUID = 1L;
   // Reference to the affected host; its managedObjectType annotation names HostSystem as the
   // referenced type. It is null after the no-argument constructor.
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(
      version5.class
   )
   private ManagedObjectReference host;

   public DrsVmotionIncompatibleFault() {
   }

   // Stores the given reference as is; null is accepted.
   public DrsVmotionIncompatibleFault(ManagedObjectReference host) {

      this.host = host;
   }

   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(
      version5.class
   )
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @versionClass(
      version5.class
   )
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public String toString() {
      // Capacity 120, above the 80 used by the field-less faults, leaves room for the extra host
      // entry.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DrsVmotionIncompatibleFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The inherited entries end with a comma and newline so the host line can follow; host, the
      // last entry, ends with a bare newline before the closing brace.
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // A non-null host is rendered through its own toString and indented with the single-value
         // flag, just like faultCause.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
