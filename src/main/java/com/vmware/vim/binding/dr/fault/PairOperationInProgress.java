/*
 * Signals, per its doc, that a pair or unpair between two entities is already under way; it is a
 * DrFault subtype with no fields that only overrides toString. The rendered text holds just the
 * inherited faultCause and faultMessage, in the same layout as the other field-less faults here.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Pairing operation between these two entities is currently in progress
 * (pair/unpair). WSDL name of this Fault: DrFaultPairOperationInProgress
 */
@versionClass(version0.class)
@wsdlName("DrFaultPairOperationInProgress")
@fullyQualifiedEvdatixName("dr.fault.PairOperationInProgress")
public class PairOperationInProgress extends DrFault {

   /**
    * Fixed serialization id; changing it stops older serialized copies from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Nothing to set; all state comes from DrFault.
    */
   public PairOperationInProgress() {
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.PairOperationInProgress) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is rendered through its own string form and indented with the false flag,
         // whereas the message entries below use true.
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The comma test skips the last index, so two messages give one comma and a single
         // message gives none.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Ends without a trailing comma, since faultMessage is the final section.
      objString.append("\n}");
      return objString.toString();
   }
}
