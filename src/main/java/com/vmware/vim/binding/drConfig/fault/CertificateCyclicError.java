/*
 * Declares a version4 fault subclassing InvalidCertificate with no fields of its own; its
 * constructor forwards address, port, name and uuid upward, and toString renders faultCause,
 * faultMessage and those four values as indented lines between a type-name header and a closing
 * brace.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations bind this type to version4 and give the names it goes by outside Java.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateCyclicError")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateCyclicError")
public class CertificateCyclicError extends InvalidCertificate {

   /**
    * Serialization stamp; altering it breaks deserializing instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   public CertificateCyclicError() { }

   /**
    * Nothing is stored here; InvalidCertificate keeps the four strings and toString reads them
    * back via its getters.
    */
   public CertificateCyclicError(java.lang.String address,
      java.lang.String port,
      java.lang.String name,
      java.lang.String uuid)
   {
      super(address, port, name, uuid);
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.fault.CertificateCyclicError) {\n");

      objString.append("   ").append("faultCause = ");
      // An absent cause prints as null rather than being passed to StringUtil.indent.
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
         // Every message but the last gets a comma; null entries print as null via concatenation,
         // and an empty array leaves only the bracket lines.
         for (int i=0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // No null check is needed: StringBuilder.append prints a null String as null.
      objString.append("   ").append("address = ").append(getAddress());
      objString.append(",\n");

      objString.append("   ").append("port = ").append(getPort());
      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");

      objString.append("   ").append("uuid = ").append(getUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
