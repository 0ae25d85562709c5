/*
 * Defines a fault type under VsanDiskFault that holds no data beyond the inherited device string.
 * toString prints faultCause, faultMessage and device in a fixed order, reading each through a
 * getter rather than a field.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("DiskIsUSB")
@fullyQualifiedEvdatixName("vim.fault.DiskIsUSB")
public class DiskIsUSB extends VsanDiskFault {
   /**
    * A fixed serialization version; serialized instances only load against a class with the same
    * value.
    */
   private static final long serialVersionUID = 1L;

   public DiskIsUSB() {
   }

   public DiskIsUSB(String device) {
      super(device);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DiskIsUSB) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i=0;i<getFaultMessage().length; i++) {
             // For a two-entry message array the loop writes the first entry with a trailing comma
             // and the second without.
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      objString.append(getDevice());
      // Ends the last field with a newline, not a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
