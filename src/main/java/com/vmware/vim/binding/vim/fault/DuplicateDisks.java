/*
 * Vsan disk fault type reporting duplicate disks; it adds no fields and gets its device name from
 * VsanDiskFault. toString prints the inherited faultCause, faultMessage and device, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vsan disk fault indicating duplicate disks.
 */
@versionClass(
   version9.class
)
@wsdlName(
   "DuplicateDisks"
)
@fullyQualifiedEvdatixName(
   "vim.fault.DuplicateDisks"
)
public class DuplicateDisks
      extends VsanDiskFault{

   private static final long serialVersionUID = 1L;

   public DuplicateDisks() {
   }

   /**
    * The device name is handed to the VsanDiskFault constructor; this class keeps no field of its
    * own for it.
    */
   public DuplicateDisks(String device) {

      super(device);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DuplicateDisks) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma and newline close the faultMessage entry because device follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // device is appended without a null check: StringBuilder.append writes the text null for a
      // null String, so an unset device prints device = null.
      objString.append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
