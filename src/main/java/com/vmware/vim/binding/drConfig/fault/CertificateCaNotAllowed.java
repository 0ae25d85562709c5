/*
 * Declares a field-less version4 runtime fault whose only logic is a toString that lays out the
 * inherited faultCause and faultMessage as a header, two indented field lines and a closing brace,
 * printing null where either is absent.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These annotations tie the type to version4 and supply the names it is known by outside Java.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateCaNotAllowed")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateCaNotAllowed")
public class CertificateCaNotAllowed extends DrConfigRuntimeFault {

   /**
    * Serialization stamp; changing it invalidates previously serialized instances.
    */
   private static final long serialVersionUID = 1L;

   public CertificateCaNotAllowed() { }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drConfig.fault.CertificateCaNotAllowed) {\n");

      objString.append("   ").append("faultCause = ");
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
         // For three messages this prints three six-space-indented lines, the first two ending in
         // commas; a zero-length array prints "[" followed directly by "   ]".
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
