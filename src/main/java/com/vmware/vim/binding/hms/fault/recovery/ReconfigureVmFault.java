/*
 * Identifies the virtual machine whose reconfiguration failed, by a managed-object id string and a
 * display name, alongside the fields inherited from HmsMethodFault. The id is kept as plain text,
 * not as a ManagedObjectReference. Either the three-argument constructor or the setters fill the
 * two values, and neither is checked. toString lists the inherited fields, then targetVmMoId and
 * vmName, in @propertyOrder order.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReconfigureVmFault is thrown if the virtual machine reconfiguration failed.
 */
@internal
@wsdlName("HmsFaultRecoveryReconfigureVmFault")
@versionClass(version7.class)
@propertyOrder({"targetVmMoId", "vmName"})
@fullyQualifiedEvdatixName("hms.fault.recovery.ReconfigureVmFault")
public class ReconfigureVmFault extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // Holds the id as text, so no managed-object type annotation applies to it.
   @versionClass(version7.class)
   private String targetVmMoId;

   @versionClass(version7.class)
   private String vmName;

   // Both strings start as null here.
   public ReconfigureVmFault() {
   }

   public ReconfigureVmFault(final String originalMessage,
         final String targetVmMoId, final String vmName) {
      // The message is handed to HmsMethodFault before the id and name are stored as given.
      super(originalMessage);
      this.targetVmMoId = targetVmMoId;
      this.vmName = vmName;
   }

   @versionClass(version7.class)
   public String getTargetVmMoId() {
      return this.targetVmMoId;
   }

   @versionClass(version7.class)
   public void setTargetVmMoId(String targetVmMoId) {
      this.targetVmMoId = targetVmMoId;
   }

   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      // 200 is only the initial buffer size.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.ReconfigureVmFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // The null branch prints the literal text null; otherwise the cause's text is re-indented by
      // StringUtil.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each entry is written six spaces deep on its own line; for an array of length n, n
         // minus one commas are written.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               // Checking the index against the length minus one leaves the last entry without a
               // comma.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("originalMessage = ");
      // StringBuilder.append prints a null string as null, so plain string fields need no branch.
      objString.append(getOriginalMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("targetVmMoId = ");
      // The id is appended directly, unlike reference-typed fields elsewhere, which go through
      // StringUtil.indent.
      objString.append(getTargetVmMoId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      // vmName is the last property, so it ends with a newline only.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
