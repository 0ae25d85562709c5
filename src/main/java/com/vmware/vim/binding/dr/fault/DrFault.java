/*
 * Fault type directly on MethodFault; DrsDisabledForCluster below extends it. It declares no
 * fields, so its toString prints only the inherited faultCause and faultMessage, tagged with its
 * own type name so logs show which subclass was raised.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrFaultDrFault")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.fault.DrFault")
public class DrFault extends MethodFault {
   /**
    * Java serialization reads this fixed id.
    */
   private static final long serialVersionUID = 1L;

   public DrFault() {
   }

   public String toString() {
      // Starting capacity; the builder enlarges itself as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.DrFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null; otherwise its text goes through StringUtil.indent with the
      // flag false.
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

         // A comma is written only when i is below length minus one, so the last message has none.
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

      // The block ends after faultMessage because this type adds nothing.
      objString.append("\n}");
      return objString.toString();
   }
}
