/*
 * Declares a version4 fault under InvalidCertificate that keeps address, port, name and uuid in
 * the superclass through its four-string constructor; toString prints faultCause, faultMessage and
 * those four values, one per three-space-indented line, between a type-name header and a closing
 * brace.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Annotations set the version and the external names identifying this class.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateNotTimeNested")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateNotTimeNested")
public class CertificateNotTimeNested extends InvalidCertificate {

   /**
    * Serialization stamp; a different value breaks deserializing instances written with this one.
    */
   private static final long serialVersionUID = 1L;

   public CertificateNotTimeNested() { }

   /**
    * Arguments are forwarded unchanged in superclass order; toString reads them back through the
    * inherited getters.
    */
   public CertificateNotTimeNested(java.lang.String address,
      java.lang.String port,
      java.lang.String name,
      java.lang.String uuid)
   {
      super(address, port, name, uuid);
   }

   public String toString()
   {
      // Starts at 240 characters because four extra field lines follow the inherited ones.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.fault.CertificateNotTimeNested) {\n");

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
         // A null element prints as null; an empty array yields only the bracket lines.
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

      // These appends need no null check, since StringBuilder writes a null String as null.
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
