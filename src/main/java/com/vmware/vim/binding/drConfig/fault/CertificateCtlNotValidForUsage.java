/*
 * Declares a version4 fault extending InvalidCertificate that only forwards four strings (address,
 * port, name, uuid) to the superclass and prints them back in toString, after the inherited
 * faultCause and faultMessage, as one three-space-indented line per field inside braces.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Version binding and external names come from these annotations, not from the Java class name.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateCtlNotValidForUsage")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateCtlNotValidForUsage")
public class CertificateCtlNotValidForUsage extends InvalidCertificate {

   /**
    * Serialization stamp; changing it breaks reading back instances serialized under the old
    * value.
    */
   private static final long serialVersionUID = 1L;

   public CertificateCtlNotValidForUsage() { }

   /**
    * Arguments go to InvalidCertificate in this order, and toString later reads them back through
    * getAddress, getPort, getName and getUuid.
    */
   public CertificateCtlNotValidForUsage(java.lang.String address,
      java.lang.String port,
      java.lang.String name,
      java.lang.String uuid)
   {
      super(address, port, name, uuid);
   }

   public String toString()
   {
      // Starting capacity of 240 rather than 80 leaves room for the four extra lines; the builder
      // still grows if needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.fault.CertificateCtlNotValidForUsage) {\n");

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
         // A null entry prints as null via concatenation; only the final entry lacks a trailing
         // comma.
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

      // Unlike faultCause, these strings get no null check: StringBuilder.append writes a null
      // String as the four letters null, so "address = null" is printed.
      objString.append("   ").append("address = ").append(getAddress());
      objString.append(",\n");

      objString.append("   ").append("port = ").append(getPort());
      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");

      // uuid is the last field, so no comma follows it before the closing brace.
      objString.append("   ").append("uuid = ").append(getUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
