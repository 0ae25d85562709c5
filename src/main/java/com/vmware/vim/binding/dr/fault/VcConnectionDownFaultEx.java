/*
 * An exception type under ConnectionDownFault that has no fields or constructor arguments of its
 * own. Its toString prints only faultCause and faultMessage under its own type label. Any other
 * state the parent holds does not appear in that text.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Generic connection error with SRM.
 *
 *
 */
@versionClass(version16.class)
@wsdlName("DrFaultVcConnectionDownFaultEx")
@fullyQualifiedEvdatixName("dr.fault.VcConnectionDownFaultEx")
public class VcConnectionDownFaultEx extends ConnectionDownFault {
   private static final long serialVersionUID = 1L;

   public VcConnectionDownFaultEx() {
   }



   @Override
   public String toString() {

      // 80 is smaller than in the field-carrying faults because only two entries are printed; the
      // builder still grows when needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.VcConnectionDownFaultEx) {\n");

      objString.append("   ");
      objString.append("faultCause = ");

      // The null branch writes null directly instead of passing the text of a missing cause to
      // StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause()+"", false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The comma test i < length - 1 skips the last element, so a one-element array prints one
         // indented line with no comma.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i]+"", true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // faultMessage is the last entry here, so a newline and closing brace follow it directly
      // with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
