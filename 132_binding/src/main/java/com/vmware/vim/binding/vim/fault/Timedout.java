/*
 * Defines a fault type that adds no fields and only overrides toString. That method prints the
 * inherited faultCause and faultMessage inside braces, headed by the qualified name its
 * annotations declare.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown in a Fault message if no data is returned from a request
 * in a reasonable amount of time.
 */
@versionClass(version1.class)
@wsdlName("Timedout")
@fullyQualifiedEvdatixName("vim.fault.Timedout")
public class Timedout extends VimFault {

   /**
    * Kept at 1 so that Java serialization accepts objects written with the same value. Changing it
    * stops those objects from being read back.
    */
   private static final long serialVersionUID = 1L;


   public String toString() {
      StringBuilder objString = new StringBuilder(80).append("(vim.fault.Timedout) {\n");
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
         // Each message goes on its own line, and with two entries only the first gets a trailing
         // comma. An empty array prints an opening and a closing bracket with nothing between
         // them.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
