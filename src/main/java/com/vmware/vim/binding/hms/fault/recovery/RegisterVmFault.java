/*
 * Records the name and the .vmx file path of a virtual machine whose registration failed, together
 * with the fields inherited from HmsMethodFault. The two-argument-plus-message constructor passes
 * the message upward and stores both strings; the no-argument constructor leaves them for the
 * setters. No value is checked. toString prints the inherited fields, then vmName and vmxFilePath,
 * following @propertyOrder.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * RegisterVmFault is thrown if virtual machine registration failed.
 */
@internal
@wsdlName("HmsFaultRecoveryRegisterVmFault")
@versionClass(version7.class)
@propertyOrder({"vmName", "vmxFilePath"})
@fullyQualifiedEvdatixName("hms.fault.recovery.RegisterVmFault")
public class RegisterVmFault extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // vmName comes first in @propertyOrder and in toString, before vmxFilePath.
   @versionClass(version7.class)
   private String vmName;

   @versionClass(version7.class)
   private String vmxFilePath;

   // Both fields remain null until set.
   public RegisterVmFault() {
   }

   // Argument order is message, name, then path; swapping the two strings compiles but stores them
   // in the wrong fields.
   public RegisterVmFault(final String originalMessage,
         final String vmName, final String vmxFilePath) {
      super(originalMessage);
      this.vmName = vmName;
      this.vmxFilePath = vmxFilePath;
   }

   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @versionClass(version7.class)
   public String getVmxFilePath() {
      return this.vmxFilePath;
   }

   @versionClass(version7.class)
   public void setVmxFilePath(String vmxFilePath) {
      this.vmxFilePath = vmxFilePath;
   }

   @Override
   public String toString() {
      // The builder starts with room for 200 characters and expands when needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.RegisterVmFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // Only a non-null cause is indented by StringUtil; a null one prints as null.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The message array is walked in index order, one six-space indented line per entry.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               // For two entries the first gets a trailing comma and the second does not, just
               // before the closing bracket line.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("originalMessage = ");
      // A null original message appears as null, since StringBuilder.append prints it that way.
      objString.append(getOriginalMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmxFilePath = ");
      // The path is the final property, so it is followed by a newline and no comma.
      objString.append(getVmxFilePath());
      objString.append("\n");

      // The closing brace has no newline after it, so callers that embed this text add their own
      // line breaks.
      objString.append("}");
      return objString.toString();
   }

}
