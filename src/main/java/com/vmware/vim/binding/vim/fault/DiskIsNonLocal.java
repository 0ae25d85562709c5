/*
 * Defines a fault type under VsanDiskFault with no fields of its own; the one-argument constructor
 * passes a device string to the superclass. toString renders the inherited faultCause,
 * faultMessage and device.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("DiskIsNonLocal")
@fullyQualifiedEvdatixName("vim.fault.DiskIsNonLocal")
public class DiskIsNonLocal extends VsanDiskFault {
   private static final long serialVersionUID = 1L;

   /**
    * The no-argument form leaves every inherited field at whatever VsanDiskFault sets by default.
    */
   public DiskIsNonLocal() {
   }

   public DiskIsNonLocal(String device) {
      super(device);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      // The label repeats fullyQualifiedEvdatixName, so a rename has to update both.
      objString.append("(vim.fault.DiskIsNonLocal) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints as null; an empty array prints the header and closing bracket
      // with no entries between them.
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
      objString.append("   ").append("device = ");
      // Unlike faultCause, device is not passed through StringUtil.indent, so its text lands on
      // the label line as is.
      objString.append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
