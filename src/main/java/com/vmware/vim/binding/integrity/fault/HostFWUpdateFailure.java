/*
 * Subtype of RemediateFailure that adds no state of its own. Its constructor passes a reason
 * string up to RemediateFailure. toString prints the inherited faultCause, faultMessage and reason
 * as an indented block.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("HostFWUpdateFailure")
@fullyQualifiedEvdatixName("integrity.fault.HostFWUpdateFailure")
public class HostFWUpdateFailure extends RemediateFailure {
   private static final long serialVersionUID = 1L;

   public HostFWUpdateFailure() {
   }

   public HostFWUpdateFailure(
      String reason
   )  {
      // The reason goes to the RemediateFailure constructor, and toString reads it back through
      // the inherited getReason.
      super(reason);
   }

   @Override
   public String toString() {
      final StringBuilder objString=new StringBuilder(120);
      objString.append("(integrity.fault.HostFWUpdateFailure) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         // getFaultCause is called twice, once for the null test and once here. Concatenating with
         // "" turns the cause into its toString text before it is indented.
         objString.append(StringUtil.indent("" + this.getFaultCause(),false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas with none after the last, so three messages put commas
         // on the first two lines only.
         for (int i=0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i],true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(this.getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
