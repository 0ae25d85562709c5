/*
 * Defines a fault that keeps the address, port, error description and found and required version
 * strings entirely in IncompatibleVmomiServer. It only supplies its own type label,
 * dr.fault.IncompatibleVcFault, plus the version0 and wsdl-name annotations. Constructors delegate
 * upward, and toString reads each value back through inherited getters.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * Thrown if vCenter Server version does not match any major SRM server version.
 * 
 *  
 **/
@versionClass(version0.class)
@wsdlName("DrFaultIncompatibleVcFault")
@fullyQualifiedEvdatixName("dr.fault.IncompatibleVcFault")
public class IncompatibleVcFault extends IncompatibleVmomiServer
{
   private static final long serialVersionUID = 1L;

   public IncompatibleVcFault()
   {
      /* No-op constructor for use with binding */
   }
   /**
    * Values are forwarded in order. The first three end up in ConnectionError and the last two in
    * IncompatibleVmomiServer. Since all five are String, a reordered call still compiles.
    */
   public IncompatibleVcFault(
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
      // The output starts with the type label, then faultCause and faultMessage from the base
      // fault, then the five connection and version strings. The capacity of 280 only sizes the
      // builder at first.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.IncompatibleVcFault) {\n");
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
         // Each message line is indented six spaces and gets a comma unless it is the last. An
         // empty array leaves just the opening line and "   ]".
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
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ").append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ").append("errorDescription = ");
      objString.append(getErrorDescription());
      objString.append(",\n");
      objString.append("   ").append("foundVersion = ");
      // foundVersion and requiredVersion print unguarded; a null shows as the word null.
      objString.append(getFoundVersion());
      objString.append(",\n");
      objString.append("   ").append("requiredVersion = ");
      objString.append(getRequiredVersion());
      objString.append("\n}");
      return objString.toString();
   }

}
