/*
 * Runtime fault type for this package, extending RuntimeFault rather than HbrFault. It declares no
 * fields of its own. Its toString mirrors HbrFault's two-field layout, printing the inherited
 * faultCause and faultMessage under this class's qualified name.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Runtime fault raised by HBR.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultHbrRuntimeFault")
@fullyQualifiedEvdatixName("hbr.replica.fault.HbrRuntimeFault")
public class HbrRuntimeFault extends RuntimeFault {

   /**
    * A fixed serialization id keeps compatibility checks tied to this number rather than to the
    * member list.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for HbrRuntimeFault
    */
   public HbrRuntimeFault() {
   }


   /**
    * Builds the same text block as HbrFault but with this class's header, so the two fault kinds
    * print differently.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hbr.replica.fault.HbrRuntimeFault) {\n");
      objString.append("   ").append("faultCause = ");
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            // The cause is first converted with string concatenation, so its own toString supplies
            // the text that StringUtil.indent then adjusts.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      // A bare newline ends the last field, faultMessage, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
