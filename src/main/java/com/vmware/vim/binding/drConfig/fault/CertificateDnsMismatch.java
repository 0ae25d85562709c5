/*
 * Defines a version4 runtime fault without fields whose toString renders the inherited faultCause
 * and faultMessage, each on its own indented line between a type-name header and a closing brace,
 * printing null for either when unset.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These annotations give the version binding and the names that identify the type outside Java.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateDnsMismatch")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateDnsMismatch")
public class CertificateDnsMismatch extends DrConfigRuntimeFault {

   /**
    * Serialization stamp; changing it breaks reading instances serialized with the old value.
    */
   private static final long serialVersionUID = 1L;

   public CertificateDnsMismatch() { }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drConfig.fault.CertificateDnsMismatch) {\n");

      objString.append("   ").append("faultCause = ");
      // Null cause prints as null; otherwise concatenation calls its toString, and the result is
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
         // Only the last entry lacks a comma; a zero-length array prints just "[" and "   ]".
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
