/*
 * Defines a fault type extending HostConnectFault that adds no fields of its own. Its toString
 * prints the inherited faultCause and faultMessage inside braces under its qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * If an attempt is made to connect to a host that already has the
 * maximum number of hosts.
 */
@versionClass(version1.class)
@wsdlName("TooManyHosts")
@fullyQualifiedEvdatixName("vim.fault.TooManyHosts")
public class TooManyHosts extends HostConnectFault {

   /**
    * Fixed at 1 so that serialized instances carrying the same value stay readable. Changing the
    * value breaks deserializing them.
    */
   private static final long serialVersionUID = 1L;


   public String toString() {
      // The 80-character capacity is only a starting size, and the StringBuilder grows past it
      // when a long cause or message list needs more room.
      StringBuilder objString = new StringBuilder(80).append("(vim.fault.TooManyHosts) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Only a newline and no comma here, because faultMessage is the last field printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
