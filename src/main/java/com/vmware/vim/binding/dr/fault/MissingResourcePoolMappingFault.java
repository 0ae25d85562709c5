/*
 * Defines a disaster-recovery fault type that adds no fields of its own and overrides toString to
 * render the inherited faultCause and faultMessage as an indented, brace-delimited block, printing
 * null for either when absent.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * MissingResourcePoolMappingFault indicates that a virtual machine is missing
 * from the resource pool mappings.
 */
@versionClass(version0.class)
@wsdlName("DrFaultMissingResourcePoolMappingFault")
public class MissingResourcePoolMappingFault extends MissingVmMappingFault {
   private static final long serialVersionUID = 1L;

   public String toString() {
      // The 80-character capacity is only an initial size, and the builder grows as needed for
      // long causes or messages.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.fault.MissingResourcePoolMappingFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line with a comma after every item but the last, so two
         // messages give "m0,\nm1\n" and an empty array prints "[" then "   ]".
         for(int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The block closes without a trailing comma after faultMessage.
      objString.append("\n}");
      return objString.toString();
   }
}
