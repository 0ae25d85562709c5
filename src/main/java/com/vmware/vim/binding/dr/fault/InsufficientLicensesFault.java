/*
 * Defines a fault that extends DrFault with no fields of its own and only a no-argument
 * constructor. Any cause or message it reports comes from inherited state. toString prints just
 * those two values under the label dr.fault.InsufficientLicensesFault.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * License check on some operation failed
 * 
 *  
 **/
@versionClass(version0.class)
@wsdlName("DrFaultInsufficientLicensesFault")
@fullyQualifiedEvdatixName("dr.fault.InsufficientLicensesFault")
public class InsufficientLicensesFault extends DrFault
{
   private static final long serialVersionUID = 1L;

   public InsufficientLicensesFault()
   {
      /* No-op constructor for use with binding */
   }

   public String toString()
   {
      // 80 is a starting capacity; any message list grows the builder as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.InsufficientLicensesFault) {\n");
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
         // Messages are separated by commas, with none after the last. With two entries, only
         // index 0 gets one.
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
      // faultMessage is the last entry here, so the block closes with a bare newline and brace
      // instead of the ",\n" that other faults write before their own fields.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
