/*
 * Describes a failed rename by the old filePath and the newFilePath, on top of the errorCode and
 * errorMsg kept by NfcFault. The four-argument constructor sends the code and message to NfcFault
 * and stores the paths locally. toString prints DrFault's cause and message, then NfcFault's code
 * and message, then both paths, in that fixed order.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultNfcRenameFault")
@propertyOrder({"filePath", "newFilePath"})
@fullyQualifiedEvdatixName("dr.fault.NfcRenameFault")
public class NfcRenameFault extends NfcFault {
   private static final long   serialVersionUID = 1L;

   // Original path before the rename, stored exactly as passed, with null allowed.
   @versionClass(version0.class)
   private String   filePath;

   // Intended new path. Nothing compares it to filePath, so identical or empty values are kept.
   @versionClass(version0.class)
   private String   newFilePath;

   /** Public constructor for NfcRenameFault. */
   public NfcRenameFault() {}

   /**
    * Overloaded constructor for NfcRenameFault.
    *
    * @param filePath The property value.
    * @param newFilePath The property value.
    */
   public NfcRenameFault(final int errorCode, final String errorMsg,
                         final String filePath, final String newFilePath) {
      // Java requires super to run before any field assignment here. It puts errorCode and
      // errorMsg into NfcFault, and this class reads them back only through its getters.
      super(errorCode, errorMsg);
      this.filePath = filePath;
      this.newFilePath = newFilePath;
   }

   /** Gets value of filePath. */
   @versionClass(version0.class)
   public String getFilePath() {
      return filePath;
   }

   /** Sets value for filePath. */
   @versionClass(version0.class)
   public void setFilePath(final String filePath) {
      this.filePath = filePath;
   }

   /** Gets value of newFilePath. */
   @versionClass(version0.class)
   public String getNewFilePath() {
      return newFilePath;
   }

   /** Sets value for newFilePath. */
   @versionClass(version0.class)
   public void setNewFilePath(final String newFilePath) {
      this.newFilePath = newFilePath;
   }

   /** Standard string representation for a evdatix object. */
   public String toString() {
      // The builder starts at 240 characters and enlarges itself when the paths are longer.
      final StringBuilder objString = new StringBuilder(240);
      // The full text is rebuilt here without calling NfcFault.toString, so parent properties
      // added later must also be added to this method.
      objString.append("(dr.fault.NfcRenameFault) {\n");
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
      objString.append("   ").append("errorCode = ");
      // A code that was never set prints as 0.
      objString.append(getErrorCode());
      objString.append(",\n");
      objString.append("   ").append("errorMsg = ");
      objString.append(getErrorMsg());
      objString.append(",\n");
      objString.append("   ").append("filePath = ");
      // Null paths print as null through StringBuilder.append.
      objString.append(getFilePath());
      objString.append(",\n");
      objString.append("   ").append("newFilePath = ");
      objString.append(getNewFilePath());
      objString.append("\n}");
      return objString.toString();
   }

}
