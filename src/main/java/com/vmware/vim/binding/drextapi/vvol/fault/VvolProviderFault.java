/*
 * Base fault for the vvol provider faults, a RuntimeFault subtype that adds no fields of its own.
 * VvolDomainFault and VvolVmFault extend it. Its toString prints only the inherited faultCause and
 * faultMessage in a brace-delimited block, and the subclasses repeat that block before their own
 * fields.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultVvolProviderFault")
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VvolProviderFault")
public class VvolProviderFault extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Smaller starting capacity than the subclasses, since only two fields are printed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.vvol.fault.VvolProviderFault) {\n");
      objString.append("   ").append("faultCause").append(" = ");
      objString.append(this.getFaultCause() == null ? "null" : StringUtil.indent(this.getFaultCause() + "", false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Commas separate messages, so none follows the last; an empty array prints just the
         // opening and closing brackets.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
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
