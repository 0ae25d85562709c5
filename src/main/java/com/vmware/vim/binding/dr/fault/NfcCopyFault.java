/*
 * Describes a failed copy by a source filePath and a target newFilePath, adding them to the
 * errorCode and errorMsg kept by NfcFault. The four-argument constructor passes the code and
 * message up to NfcFault and keeps the two paths here. toString prints the chain of properties in
 * order: DrFault's cause and message, NfcFault's code and message, then both paths.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultNfcCopyFault")
@propertyOrder({"filePath", "newFilePath"})
@fullyQualifiedEvdatixName("dr.fault.NfcCopyFault")
public class NfcCopyFault extends NfcFault {
   private static final long   serialVersionUID = 1L;

   // Path of the file being copied, stored as given with no check on format or existence.
   @versionClass(version0.class)
   private String   filePath;

   // Destination path of the copy. It is independent of filePath and may equal it or be null.
   @versionClass(version0.class)
   private String   newFilePath;

   /** Public constructor for NfcCopyFault. */
   public NfcCopyFault() {}

   /**
    * Overloaded constructor for NfcCopyFault.
    *
    * @param filePath The property value.
    * @param newFilePath The property value.
    */
   public NfcCopyFault(final int errorCode, final String errorMsg,
                       final String filePath, final String newFilePath) {
      // The super call has to come first in Java. It stores errorCode and errorMsg in NfcFault,
      // and this class reads them back only through getErrorCode and getErrorMsg.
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
      // toString rebuilds the whole text instead of calling NfcFault.toString, so any property
      // added to the parent's output must also be added here.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.fault.NfcCopyFault) {\n");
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
      // The int code is appended in decimal, for example -1 prints as -1, and an unset code prints
      // as 0.
      objString.append(getErrorCode());
      objString.append(",\n");
      objString.append("   ").append("errorMsg = ");
      objString.append(getErrorMsg());
      objString.append(",\n");
      objString.append("   ").append("filePath = ");
      // A null path prints as null rather than being left out.
      objString.append(getFilePath());
      objString.append(",\n");
      objString.append("   ").append("newFilePath = ");
      objString.append(getNewFilePath());
      objString.append("\n}");
      return objString.toString();
   }

}
