/*
 * Registry-key fault subtype that adds no fields. Its two-argument constructor forwards the error
 * code and key name to GuestRegistryKeyFault, and toString lists the inherited faultCause,
 * faultMessage, windowsSystemErrorCode and keyName in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>GuestRegistryKeyInvalid</code> encapsulates faults that occur
 * during processing of registry key-related operations. This fault type
 * indicates that the registry key is invalid.
 */
@wsdlName("GuestRegistryKeyInvalid")
@versionClass(version10.class)
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryKeyInvalid")
public class GuestRegistryKeyInvalid
   extends GuestRegistryKeyFault {
   private final static long serialVersionUID = 1L;

   public GuestRegistryKeyInvalid() {
   }

   public GuestRegistryKeyInvalid(
      long windowsSystemErrorCode,
      String keyName) {
      // Both values are handed to GuestRegistryKeyFault, since this class declares no fields to
      // keep them in.
      super(windowsSystemErrorCode, keyName);
   }

   public String toString() {
      // 160 is only a starting size, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.GuestRegistryKeyInvalid) {\n");

      objString.append("   ").append("faultCause = ");

      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaultMessage()[i], true));
            if(i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("windowsSystemErrorCode = ");

      // The error code is appended directly, with no null check.
      objString.append(this.getWindowsSystemErrorCode());
      objString.append(",\n");
      objString.append("   ").append("keyName = ");

      // StringBuilder appends a null String as the text null, which matches how the null branches
      // above print.
      objString.append(this.getKeyName());
      objString.append("\n}");

      return objString.toString();
   }
}
