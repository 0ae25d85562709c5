/*
 * Holds an int errorCode and a String errorMsg beside what DrFault stores, and it is the parent of
 * NfcCopyFault and NfcRenameFault in this package. The two-argument constructor is the one those
 * subclasses call through super to fill these fields. Getters and setters give plain field access
 * with no checks. toString prints the inherited cause and message, then errorCode and errorMsg.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultNfcFault")
@propertyOrder({"errorCode", "errorMsg"})
@fullyQualifiedEvdatixName("dr.fault.NfcFault")
public class NfcFault extends DrFault {
   private static final long   serialVersionUID = 1L;

   // Because this is a primitive int, a fault built with the no-argument constructor reports 0,
   // and that cannot be told apart from an explicit code of 0.
   @versionClass(version0.class)
   private int   errorCode;

   // Free text that goes with the code. It may be null, and no check ties it to errorCode.
   @versionClass(version0.class)
   private String   errorMsg;

   /** Public constructor for NfcFault. */
   public NfcFault() {}

   /**
    * Overloaded constructor for NfcFault.
    *
    * @param errorCode The property value.
    * @param errorMsg The property value.
    */
   public NfcFault(final int errorCode, final String errorMsg) {
      // Subclasses reach these assignments through super(errorCode, errorMsg), so the values end
      // up here and not in subclass fields.
      this.errorCode = errorCode;
      this.errorMsg = errorMsg;
   }

   /** Gets value of errorCode. */
   @versionClass(version0.class)
   public int getErrorCode() {
      return errorCode;
   }

   /** Sets value for errorCode. */
   @versionClass(version0.class)
   public void setErrorCode(final int errorCode) {
      this.errorCode = errorCode;
   }

   /** Gets value of errorMsg. */
   @versionClass(version0.class)
   public String getErrorMsg() {
      return errorMsg;
   }

   /** Sets value for errorMsg. */
   @versionClass(version0.class)
   public void setErrorMsg(final String errorMsg) {
      this.errorMsg = errorMsg;
   }

   /** Standard string representation for a evdatix object. */
   public String toString() {
      // The starting capacity is only a size hint, and the builder expands for longer messages.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.NfcFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i += 1) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // errorCode has no null branch because an int always prints as a number.
      objString.append("   ").append("errorCode = ");
      objString.append(getErrorCode());
      objString.append(",\n");
      objString.append("   ").append("errorMsg = ");
      // A null errorMsg prints as the word null.
      objString.append(getErrorMsg());
      objString.append("\n}");
      return objString.toString();
   }

}
