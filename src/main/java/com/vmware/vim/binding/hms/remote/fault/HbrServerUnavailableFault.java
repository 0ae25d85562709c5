/*
 * Data type that adds no fields to HmsMethodFault. Its constructor takes only an original message.
 * toString prints the fault cause, the fault message array and the original message as an indented
 * block headed by this type's name.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultHbrServerUnavailableFault")
@fullyQualifiedEvdatixName("hms.remote.fault.HbrServerUnavailableFault")
public class HbrServerUnavailableFault extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   public HbrServerUnavailableFault() {
   }

   /**
    * Forwards the message string unchanged to the superclass. Unlike the server and connection
    * types, there is no address or port to pass.
    */
   public HbrServerUnavailableFault(String originalMessage) {
      super(originalMessage);
   }

   public String toString() {
      // The initial capacity is smaller than in the types with address and port because only three
      // fields are printed. The builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.remote.fault.HbrServerUnavailableFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null. Otherwise its text is passed to StringUtil.indent with false.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Every element except the last gets a trailing comma. With one element the line is just
         // six spaces followed by its indented text.
         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      // originalMessage is the final field, so it ends with a bare newline before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
