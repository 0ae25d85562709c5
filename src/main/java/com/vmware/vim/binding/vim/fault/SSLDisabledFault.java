/*
 * Models a host-connection fault for disabled SSL that has no fields of its own. toString prints
 * only the inherited fault cause and message list inside a brace-delimited block indented three
 * spaces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Errors when SSL is disabled.
 *
 */
@versionClass(version5.class)
@wsdlName("SSLDisabledFault")
@fullyQualifiedEvdatixName("vim.fault.SSLDisabledFault")
public class SSLDisabledFault extends HostConnectFault {

   /**
    * Set to 1 so serialized instances keep the same class identity.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>SSLDisabledFault</code> default constructor.
    */
   public SSLDisabledFault() {
   }

   /**
    * Generate the String representation of this object.
    */
   @Override
   public String toString() {
      // 80 is only an initial capacity for this fieldless output.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SSLDisabledFault) {\n");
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
         // Each message line is indented six spaces, with commas between entries; an empty array
         // yields an empty bracket pair.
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
      // The closing brace follows directly because there are no own properties to list.
      objString.append("\n}");
      return objString.toString();
   }
}
