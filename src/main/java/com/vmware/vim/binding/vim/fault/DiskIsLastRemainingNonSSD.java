/*
 * Defines a fault type under VsanDiskFault that only carries the inherited device string, set
 * through the one-argument constructor. toString lays out faultCause, faultMessage and device with
 * three-space indentation, each field on its own line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("DiskIsLastRemainingNonSSD")
@fullyQualifiedEvdatixName("vim.fault.DiskIsLastRemainingNonSSD")
public class DiskIsLastRemainingNonSSD extends VsanDiskFault {
   private static final long serialVersionUID = 1L;

   public DiskIsLastRemainingNonSSD() {
   }

   /**
    * Forwards device to VsanDiskFault; this class keeps no state of its own beyond
    * serialVersionUID.
    */
   public DiskIsLastRemainingNonSSD(String device) {
      super(device);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DiskIsLastRemainingNonSSD) {\n");
      objString.append("   ").append("faultCause = ");
      // An unset cause prints as null; otherwise its string form is passed to StringUtil.indent.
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
             // Entries are prefixed with six spaces, three deeper than the three-space field
             // labels.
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
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
