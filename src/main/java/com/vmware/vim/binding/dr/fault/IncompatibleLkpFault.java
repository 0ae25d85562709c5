/*
 * Defines a fault that reuses IncompatibleVmomiServer's address, port, error description and
 * version pair without adding state. It is mapped to version0 and the wsdl name
 * DrFaultIncompatibleLkpFault. The five-argument constructor passes everything upward, and
 * toString prints the inherited values under the dr.fault.IncompatibleLkpFault label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * Thrown if lookup service version does not match any major SRM server version.
 * 
 *  
 **/
@versionClass(version0.class)
@wsdlName("DrFaultIncompatibleLkpFault")
@fullyQualifiedEvdatixName("dr.fault.IncompatibleLkpFault")
public class IncompatibleLkpFault extends IncompatibleVmomiServer
{
   private static final long serialVersionUID = 1L;

   public IncompatibleLkpFault()
   {
      /* No-op constructor for use with binding */
   }
   /**
    * Argument order must match the parent's: address, port, errorDescription, then foundVersion
    * and requiredVersion. Swapping the two version strings would compile silently because all five
    * are String.
    */
   public IncompatibleLkpFault(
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

   /**
    * Each field gets a three-space indent and is separated by ",\n". The final requiredVersion
    * line is followed directly by a newline and the closing brace.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.IncompatibleLkpFault) {\n");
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
         // The loop bound is re-read from getFaultMessage() on each iteration. For two messages it
         // writes the first with a trailing comma, the second without, then "   ]".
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
      // Null strings need no branch, since StringBuilder.append prints null as the literal text
      // null.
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
