/*
 * Describes a VsanDiskFault subtype that adds no state of its own. Its constructors either leave
 * device null or pass it to VsanDiskFault. toString prints the inherited faultCause, faultMessage
 * and device.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VsanIncompatibleDiskMapping")
@versionClass(version10.class)
@fullyQualifiedEvdatixName("vim.fault.VsanIncompatibleDiskMapping")
public class VsanIncompatibleDiskMapping extends VsanDiskFault {

   private static final long serialVersionUID = 1L;

   public VsanIncompatibleDiskMapping() {
   }

   /**
    * The device value is kept by VsanDiskFault; this class only forwards it.
    */
   public VsanIncompatibleDiskMapping(
      String device
   ) {
      super(
         device
      );
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.VsanIncompatibleDiskMapping) {\n");
      // A null cause prints as null; otherwise the cause's string form is indented by
      // StringUtil.indent.
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // A comma follows the message block because device is printed next.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      // Uses the inherited getter, so the output reflects whatever VsanDiskFault currently holds,
      // including null.
      objString.append("   ").append("device = ").append(getDevice()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
