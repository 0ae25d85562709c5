/*
 * Defines a version4 runtime fault with no added state; toString prints the inherited faultCause
 * and faultMessage between a type-name header and a closing brace, writing null for either when it
 * is missing.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations attach the version and the external type names to this class.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateInvalidKeyLength")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateInvalidKeyLength")
public class CertificateInvalidKeyLength extends DrConfigRuntimeFault {

   /**
    * Serialization stamp; altering it breaks loading instances serialized under the old value.
    */
   private static final long serialVersionUID = 1L;

   public CertificateInvalidKeyLength() { }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drConfig.fault.CertificateInvalidKeyLength) {\n");

      objString.append("   ").append("faultCause = ");
      // A null cause prints literally; otherwise its toString output is handed to
      // StringUtil.indent.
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
         // Every message but the last ends with a comma; an empty array prints only the opening
         // and closing bracket lines.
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
