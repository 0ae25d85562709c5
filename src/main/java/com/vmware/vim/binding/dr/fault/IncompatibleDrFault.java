/*
 * Defines a fault that adds no state to IncompatibleVmomiServer: both constructors delegate
 * upward, and toString reads the five connection and version strings back through inherited
 * getters. Its output is labelled dr.fault.IncompatibleDrFault. The annotations bind it to
 * version0 and the wsdl name DrFaultIncompatibleDrFault.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrFaultIncompatibleDrFault")
@fullyQualifiedEvdatixName("dr.fault.IncompatibleDrFault")
public class IncompatibleDrFault extends IncompatibleVmomiServer
{
   private static final long serialVersionUID = 1L;

   public IncompatibleDrFault()
   {
      /* No-op constructor for use with binding */
   }
   /**
    * Arguments are passed on in the order received. IncompatibleVmomiServer forwards address, port
    * and errorDescription to ConnectionError and keeps foundVersion and requiredVersion itself.
    */
   public IncompatibleDrFault(
         String address,
         String port,
         String errorDescription,
         String foundVersion,
         String requiredVersion)
   {
      super(
         address,
         port,
         errorDescription,
         foundVersion,
         requiredVersion);
   }

   public String toString()
   {
      // 280 is only a starting capacity. A longer cause or message list makes the builder grow
      // rather than truncate.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.IncompatibleDrFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware
            .vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage() is called again on each pass. With three messages, the first two
         // lines end in a comma and the third does not, followed by the closing "   ]" line.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("address = ");
      // The five strings are appended without a null check; a null field appears as the text null
      // through StringBuilder.append.
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ").append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ").append("errorDescription = ");
      objString.append(getErrorDescription());
      objString.append(",\n");
      objString.append("   ").append("foundVersion = ");
      objString.append(getFoundVersion());
      objString.append(",\n");
      objString.append("   ").append("requiredVersion = ");
      objString.append(getRequiredVersion());
      objString.append("\n}");
      return objString.toString();
   }

}
