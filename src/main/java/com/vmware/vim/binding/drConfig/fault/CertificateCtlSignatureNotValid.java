/*
 * Declares a version4 InvalidCertificate fault with no state of its own; the four-string
 * constructor hands address, port, name and uuid to the superclass, and toString prints
 * faultCause, faultMessage and those four strings, one per indented line, between a type-name
 * header and a closing brace.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Annotations fix the version and the external names under which this type is identified.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateCtlSignatureNotValid")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateCtlSignatureNotValid")
public class CertificateCtlSignatureNotValid extends InvalidCertificate {

   /**
    * Serialization stamp; a new value stops instances serialized with the old one from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   public CertificateCtlSignatureNotValid() { }

   /**
    * Stores nothing here; every value is held by InvalidCertificate and read back in toString
    * through its getters.
    */
   public CertificateCtlSignatureNotValid(java.lang.String address,
      java.lang.String port,
      java.lang.String name,
      java.lang.String uuid)
   {
      super(address, port, name, uuid);
   }

   public String toString()
   {
      // 240 is only a starting size for the builder, chosen larger than the 80 used by field-less
      // faults.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.fault.CertificateCtlSignatureNotValid) {\n");

      objString.append("   ").append("faultCause = ");
      // Null cause prints null; any other cause is rendered with its own toString and then passed
      // to StringUtil.indent.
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
         // With an empty array the output is "(evdatix.LocalizableMessage) [" then a line holding
         // only "   ]".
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

      // A null address, port, name or uuid prints as null because StringBuilder.append writes null
      // Strings that way.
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
