/*
 * Declares a version4 fault with no fields of its own, extending DrConfigRuntimeFault; toString
 * renders the inherited faultCause and faultMessage in a fixed layout: a header line naming the
 * evdatix type, one field per three-space-indented line, and a closing brace.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Bound to version4. The wsdlName and evdatix name, not the Java name, identify this fault when
 * serialized.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateBadKeyPair")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateBadKeyPair")
public class CertificateBadKeyPair extends DrConfigRuntimeFault {

   /**
    * Serialization stamp; altering it makes previously serialized instances of this class
    * unreadable.
    */
   private static final long serialVersionUID = 1L;

   public CertificateBadKeyPair() { }

   public String toString()
   {
      // Initial capacity only; the builder grows past 80 characters when the cause or messages are
      // long.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drConfig.fault.CertificateBadKeyPair) {\n");

      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      // The comma ends the faultCause line because faultMessage always follows; the message line
      // takes none since it is last.
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage is read again on each pass, and a null element becomes the text null
         // via concatenation.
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
