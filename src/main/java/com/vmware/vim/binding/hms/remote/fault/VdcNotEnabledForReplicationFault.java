/*
 * Represents a runtime fault that, unlike its sibling faults, extends HmsRuntimeFault and carries
 * only an original message. toString prints the fault cause, the fault message array and that
 * message as one indented block. It uses the same layout as the other fault classes but has two
 * fewer trailing fields.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultVdcNotEnabledForReplicationFault")
public class VdcNotEnabledForReplicationFault
   extends HmsRuntimeFault {
   private static final long serialVersionUID = 1L;

   public VdcNotEnabledForReplicationFault() {
   }
   /**
    * Passes the message to HmsRuntimeFault; this class stores nothing itself.
    */
   public VdcNotEnabledForReplicationFault(String originalMessage) {
      super(originalMessage);
   }

   @Override
   public String toString() {
      // Starts smaller than the ServerFault-based faults because only three fields are printed;
      // the builder grows if needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.remote.fault.VdcNotEnabledForReplicationFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each entry is run through StringUtil.indent and placed on its own line, with a comma
         // after each entry except the final one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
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
      // The last field ends with a bare newline instead of ",\n", so the closing brace follows
      // without a dangling comma.
      objString.append(getOriginalMessage());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
