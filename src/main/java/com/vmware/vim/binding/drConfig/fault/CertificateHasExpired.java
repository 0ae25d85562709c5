/*
 * Declares a field-less version4 runtime fault whose only behaviour is a toString that lists the
 * inherited faultCause and faultMessage inside braces under a header naming the evdatix type.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bound to version4. The wsdlName and fullyQualifiedEvdatixName identify this type on the wire
 * regardless of the Java name.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateHasExpired")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateHasExpired")
public class CertificateHasExpired extends DrConfigRuntimeFault {

   /**
    * Serialization stamp; changing it makes older serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public CertificateHasExpired() { }

   public String toString()
   {
      // The builder starts at 80 characters and grows as needed for long causes or message lists.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drConfig.fault.CertificateHasExpired) {\n");

      objString.append("   ").append("faultCause = ");
      // When no cause is set the line reads "faultCause = null,"; the comma stays because
      // faultMessage follows.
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
         // Each message goes on a six-space-indented line; three entries give commas after the
         // first two only, and a null entry appears as null.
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
