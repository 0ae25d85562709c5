/*
 * Defines the base snapshot fault type, which extends VimFault with no extra state.
 * SnapshotDisabled, SnapshotLocked and SnapshotIncompatibleDeviceInVm extend it, and each
 * overrides toString with its own header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Generic snapshot operation failure.
 * 
 */
@versionClass(version1.class)
@wsdlName("SnapshotFault")
@fullyQualifiedEvdatixName("vim.fault.SnapshotFault")
public class SnapshotFault extends VimFault {
   
   private static final long serialVersionUID = 1L;

   /**
    * Emits a header line, then faultCause and faultMessage each on a line indented three spaces,
    * then a closing brace.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.SnapshotFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      // Reading length from a null array would throw NullPointerException, so null is printed as
      // text instead.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the final property here, so only a newline, not a comma, precedes the
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
