/*
 * Defines a fault type that adds no fields to HmsMethodFault: the one-argument constructor passes
 * the original message up, and toString prints the inherited cause, localizable messages and
 * original message. Callers read any detail through the inherited getters, since no getters or
 * setters are declared here.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represents an error when the VDC is not enabled for recovery.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVdcNotEnabledForRecoveryFault")
public class VdcNotEnabledForRecoveryFault extends HmsMethodFault {
   /**
    * Serialization version stamp; a changed value makes older serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructs a VdcNotEnabledForRecoveryFault.
    */
   public VdcNotEnabledForRecoveryFault() {
      super();
   }


   /**
    * Constructs a VdcNotEnabledForRecoveryFault.
    *
    * @param originalMessage
    *           the value of the originalMessage property.
    */
   public VdcNotEnabledForRecoveryFault(final String originalMessage) {
      super(originalMessage);

   }


   @Override
   public String toString() {
      // Sized for three short properties; the builder grows beyond 120 characters when needed.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(hms.fault.recovery.VdcNotEnabledForRecoveryFault) {\n");
      objString.append("   ").append("faultCause = ");
      // No cause means the word null is written and StringUtil.indent is skipped.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + getFaultCause(),
               false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is written on its own line behind six spaces; with none, the brackets
         // appear on consecutive lines.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + getFaultMessage()[i],
                  true));
            // Separator rule: for two messages only index 0 receives a comma.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      // Last printed property, so the closing brace follows; null prints as null.
      objString.append(getOriginalMessage());
      objString.append("\n}");

      return objString.toString();
   }
}
