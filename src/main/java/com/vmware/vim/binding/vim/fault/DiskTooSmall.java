/*
 * Defines a fault type under VsanDiskFault that carries only the inherited device string. The
 * one-argument constructor forwards that string to the superclass, and toString prints faultCause,
 * faultMessage and device.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("DiskTooSmall")
@fullyQualifiedEvdatixName("vim.fault.DiskTooSmall")
public class DiskTooSmall extends VsanDiskFault {
   private static final long serialVersionUID = 1L;

   public DiskTooSmall() {
   }

   /**
    * Passes device through unchanged; no length or null check happens here.
    */
   public DiskTooSmall(String device) {
      super(device);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DiskTooSmall) {\n");
      objString.append("   ").append("faultCause = ");
      // The explicit null branch writes the same text that string concatenation would, but skips
      // calling StringUtil.indent.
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
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // device follows the comma written after the message block, so the fields print in the order
      // cause, message, device.
      objString.append("   ").append("device = ");
      objString.append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
