/*
 * Fault type on RuntimeFault, parent of DpxTopologyNotSupported here. It has no fields and only a
 * no-arg constructor, and its toString prints the two inherited properties faultCause and
 * faultMessage under its own type name.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrFaultDrRuntimeFault")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.fault.DrRuntimeFault")
public class DrRuntimeFault extends RuntimeFault {
   /**
    * Fixed Java serialization id.
    */
   private static final long serialVersionUID = 1L;

   public DrRuntimeFault() {
   }

   public String toString() {
      // 80 is the builder's initial size only.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.DrRuntimeFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null array prints null; an empty one prints an empty bracket pair on two lines.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            // String.valueOf keeps a null element from throwing; it becomes the text null before
            // indentation.
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // Nothing follows faultMessage, so the brace closes the block.
      objString.append("\n}");
      return objString.toString();
   }
}
