/*
 * Specializes InvalidCAMServer without adding state. Both constructor arguments go straight to the
 * parent, and toString prints the same fields as the parent under this class's own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that the certificate used by the CAM server is invalid.
*/
@versionClass(version7.class)
@wsdlName("InvalidCAMCertificate")
@fullyQualifiedEvdatixName("vim.fault.InvalidCAMCertificate")
public class InvalidCAMCertificate extends InvalidCAMServer {
   private static final long serialVersionUID = 1L;

   public InvalidCAMCertificate() {
   }

   /**
    * errorCode is a boxed Integer and may be null; InvalidCAMServer passes it on to its own
    * superclass and keeps camServer.
    */
   public InvalidCAMCertificate(Integer errorCode, String camServer) {
      super(errorCode, camServer);
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // Starting capacity only; the text can exceed 160 characters, and the builder simply grows.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.InvalidCAMCertificate) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Each message is indented and written on its own line, with a comma after every one
            // except the last.
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null errorCode prints as null because the Integer is appended as an object.
      objString.append("   ").append("errorCode = ").append(getErrorCode()).append(",\n");
      objString.append("   ").append("camServer = ").append(getCamServer()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
