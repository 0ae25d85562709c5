/*
 * Defines a field-less fault, so an instance carries just the cause and message it inherits.
 * toString renders those two under the fixed header in the indented layout the other faults here
 * also use.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version11.class)
@wsdlName("SrmFaultProductionVmDeleted")
@fullyQualifiedEvdatixName("drextapi.fault.ProductionVmDeleted")
public class ProductionVmDeleted extends com.vmware.vim.binding.evdatix.RuntimeFault {
   private static final long serialVersionUID = 1L;
   public ProductionVmDeleted() {

   }

   @Override
   public String toString() {
      // The 80-character capacity is a starting size only; longer output makes the builder grow.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(drextapi.fault.ProductionVmDeleted) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints null; a present one prints its own toString text passed through
      // StringUtil.indent with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getFaultCause()) + "", false));
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop puts each message on its own line after six spaces and adds a comma only when
         // i is below length minus one, so the last entry has none; an empty array prints the two
         // bracket lines only.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent(((Object)getFaultMessage()[i]) + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }


      // The block closes without a trailing comma since faultMessage is the final field.
      objString.append("\n}");
      return objString.toString();
   }
}
