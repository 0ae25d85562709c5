/*
 * Registry-value fault subtype with no fields of its own. Its constructor forwards the error code,
 * key name and value name to GuestRegistryValueFault, which stores them. Its toString reprints
 * every inherited field under its own type name rather than calling the parent's toString.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>GuestRegistryValueNotFound</code> encapsulates error conditions
 * for value-related operations on a registry key.
 * 
 * <p>
 * Typically, this fault is thrown when the specified registry value is
 * expected to exist but cannot be located.
 */
@wsdlName("GuestRegistryValueNotFound")
@versionClass(version10.class)
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryValueNotFound")
public class GuestRegistryValueNotFound
   extends GuestRegistryValueFault {
   private final static long serialVersionUID = 1L;

   public GuestRegistryValueNotFound() {
   }

   public GuestRegistryValueNotFound(
      long windowsSystemErrorCode,
      String keyName,
      String valueName) {
      // Argument order must match the parent: error code, then key name, then value name. Swapping
      // the two strings still compiles but mislabels them.
      super(windowsSystemErrorCode, keyName, valueName);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      // The header names this subclass, so the output identifies the concrete type even though the
      // fields and their order match GuestRegistryValueFault exactly.
      objString.append("(vim.fault.GuestRegistryValueNotFound) {\n");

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
      // Each later field is preceded by a comma and newline ending the previous one, which keeps
      // the comma off the final field.
      objString.append(",\n");
      objString.append("   ").append("windowsSystemErrorCode = ");

      objString.append(this.getWindowsSystemErrorCode());
      objString.append(",\n");
      objString.append("   ").append("keyName = ");

      objString.append(this.getKeyName());
      objString.append(",\n");
      objString.append("   ").append("valueName = ");

      // A null valueName prints as the text null because StringBuilder appends a null String that
      // way.
      objString.append(this.getValueName());
      objString.append("\n}");

      return objString.toString();
   }
}
