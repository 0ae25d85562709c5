/*
 * Declares a version4 fault under InvalidCertificate that carries address, port, name and uuid
 * only through its superclass and prints them in toString after faultCause and faultMessage; each
 * field sits on its own three-space-indented line, all lines but the last end in a comma, and the
 * block closes with a brace.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Version binding and the type's external names are set here, independent of the Java class name.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateCtlTimeNotValid")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateCtlTimeNotValid")
public class CertificateCtlTimeNotValid extends InvalidCertificate {

   /**
    * Serialization stamp; changing it makes earlier serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   public CertificateCtlTimeNotValid() { }

   /**
    * Passes all four strings unchanged to InvalidCertificate; argument order must match the
    * superclass constructor.
    */
   public CertificateCtlTimeNotValid(java.lang.String address,
      java.lang.String port,
      java.lang.String name,
      java.lang.String uuid)
   {
      super(address, port, name, uuid);
   }

   public String toString()
   {
      // Larger starting capacity than the field-less faults because four more fields are appended.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.fault.CertificateCtlTimeNotValid) {\n");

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
         // Two messages print as two six-space lines, the first ending in a comma, then the
         // closing "   ]".
         for (int i=0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma precedes the four certificate fields, so faultMessage is no longer the last
      // line here.
      objString.append(",\n");

      objString.append("   ").append("address = ").append(getAddress());
      objString.append(",\n");

      objString.append("   ").append("port = ").append(getPort());
      objString.append(",\n");

      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");

      // Without a comma here the final field sits directly above the closing brace.
      objString.append("   ").append("uuid = ").append(getUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
