/*
 * A VAppConfigFault subclass with no extra state. Its only override, toString, renders the
 * inherited faultCause and faultMessage as a nested text block headed by the qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a vApp contains no virtual machines.
 */
@versionClass(version5.class)
@wsdlName("NoVmInVApp")
@fullyQualifiedEvdatixName("vim.fault.NoVmInVApp")
public class NoVmInVApp extends VAppConfigFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NoVmInVApp() {}

   @Override
   public String toString() {
      // A capacity of 80 is just a starting size; longer output grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.NoVmInVApp) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints as null. An empty array prints an empty bracket pair split
      // across two lines.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // With three messages, indices 0 and 1 get commas and index 2 does not.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
