/*
 * A device-support fault that adds nothing to the device and reason fields of DeviceNotSupported.
 * The two-argument constructor passes both strings through to that superclass. toString renders
 * faultCause, faultMessage, device and reason, one per line, in a block headed by the qualified
 * fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the virtual machine or host doesn't support non-persistent
 * disks.
 */
@versionClass(version2.class)
@wsdlName("NonPersistentDisksNotSupported")
@fullyQualifiedEvdatixName("vim.fault.NonPersistentDisksNotSupported")
public class NonPersistentDisksNotSupported extends DeviceNotSupported {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NonPersistentDisksNotSupported() {}

   public NonPersistentDisksNotSupported(
      String device,
      String reason) {
      // Order matters: device first, then reason. Both are Strings, so a swap would compile
      // silently.
      super(device,
         reason);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.NonPersistentDisksNotSupported) {\n");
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
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Two messages print as the first entry with a comma, then the second entry without
            // one.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // device and reason are appended straight from their getters, without the StringUtil.indent
      // treatment used for the cause.
      objString.append(this.getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(this.getReason());
      // reason closes the list, so the block ends with a newline and a brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
