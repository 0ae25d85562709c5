/*
 * Declares a version4 runtime fault carrying no fields of its own; its toString lays out the
 * inherited faultCause and faultMessage as indented lines under a type-name header and closes with
 * a brace.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These annotations bind the class to version4 and provide its external names.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateMd5NotAllowed")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateMd5NotAllowed")
public class CertificateMd5NotAllowed extends DrConfigRuntimeFault {

   /**
    * Serialization stamp; changing it makes instances serialized with the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   public CertificateMd5NotAllowed() { }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drConfig.fault.CertificateMd5NotAllowed) {\n");

      objString.append("   ").append("faultCause = ");
      // Null cause prints as null; any other cause is turned into text by concatenation, then
      // passed to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With two messages, the first line ends in a comma and the second does not; null
         // elements print as null.
         for (int i=0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
