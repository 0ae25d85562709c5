/*
 * Models a fault that holds one base64 token string, set through the 1-arg constructor or the
 * setter and read back unchanged. toString prints the token after the inherited fault cause and
 * message list, inside an indented block named after the fault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The error thrown for an SSPIChallenge.<br>
 *      The base64 encoded SSPI authentication token is supplied in the error.
 *
 */
@versionClass(version2.class)
@wsdlName("SSPIChallenge")
@propertyOrder("base64Token")
@fullyQualifiedEvdatixName("vim.fault.SSPIChallenge")
public class SSPIChallenge extends VimFault {

   /**
    * Constant serialization identifier; changing it stops previously serialized instances from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Kept as encoded text; nothing here decodes or checks it, and it is null by default.
    */
   @versionClass(version2.class)
   private String base64Token;

   /**
    * <code>SSPIChallenge</code> default constructor.
    */
   public SSPIChallenge() {
   }

   /**
    * <code>SSPIChallenge</code> 1-arg constructor.
    */
   public SSPIChallenge(String base64Token) {
      // Stored as passed, so an empty or malformed string is kept as it is.
      this.base64Token = base64Token;
   }

   /**
    * The base64 SSPI Token
    *
    * @return base64Token
    */
   @versionClass(version2.class)
   public String getBase64Token() {
      return base64Token;
   }

   /**
    * The base64 SSPI Token
    *
    * @param base64Token
    */
   @versionClass(version2.class)
   public void setBase64Token(String base64Token) {
      this.base64Token = base64Token;
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // Starting capacity only; a long token makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.SSPIChallenge) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message sits on a line indented six spaces, with a comma after every message
         // except the last.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("base64Token = ");
      // The token is printed in full; a null token prints as null.
      objString.append(getBase64Token());
      objString.append("\n}");
      return objString.toString();
   }
}
