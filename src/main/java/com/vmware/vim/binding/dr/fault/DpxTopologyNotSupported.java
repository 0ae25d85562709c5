/*
 * Fault type derived from DrRuntimeFault that declares no fields and has only a no-arg
 * constructor. Its toString prints just the two inherited properties, faultCause and faultMessage,
 * in the block format shared by the other fault types here.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrFaultDpxTopologyNotSupported")
@versionClass(version21.class)
@fullyQualifiedEvdatixName("dr.fault.DpxTopologyNotSupported")
public class DpxTopologyNotSupported extends DrRuntimeFault {
   /**
    * Fixed id read by Java serialization.
    */
   private static final long serialVersionUID = 1L;

   public DpxTopologyNotSupported() {
   }

   public String toString() {
      // The starting capacity of 80 is smaller than in the subclasses with more fields; the
      // builder grows if needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.DpxTopologyNotSupported) {\n");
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
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // The getter is read again on each pass, and each element goes through StringUtil.indent
         // with the flag true, unlike faultCause.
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

      // No further properties follow, so the block closes straight after faultMessage.
      objString.append("\n}");
      return objString.toString();
   }
}
