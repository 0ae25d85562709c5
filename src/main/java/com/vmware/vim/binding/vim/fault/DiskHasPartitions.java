/*
 * Declares a fault type under VsanDiskFault whose only data is the inherited device string, passed
 * up by the one-argument constructor. toString prints faultCause, faultMessage and device in one
 * brace-delimited block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("DiskHasPartitions")
@fullyQualifiedEvdatixName("vim.fault.DiskHasPartitions")
public class DiskHasPartitions extends VsanDiskFault {
   private static final long serialVersionUID = 1L;

   public DiskHasPartitions() {
   }

   public DiskHasPartitions(String device) {
      super(device);
   }

   public String toString() {
      // Sized at 120 characters to start; the builder expands as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DiskHasPartitions) {\n");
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
          // The message array is re-read through getFaultMessage on every pass of the loop, both
          // for the bound and for each element.
          for(int i=0;i<getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      // device is appended raw, without indent or null check; a null value prints as the text
      // null.
      objString.append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
