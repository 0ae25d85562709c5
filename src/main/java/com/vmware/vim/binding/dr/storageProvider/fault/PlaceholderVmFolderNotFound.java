/*
 * A fault without fields of its own; its toString prints just the fault cause and fault message
 * inherited from DrFault in an indented block.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The folder containing the placeholder VM's VMX path cannot be found on the protected site.
 *
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultPlaceholderVmFolderNotFound")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.PlaceholderVmFolderNotFound")
public class PlaceholderVmFolderNotFound extends DrFault {
   private static final long serialVersionUID = 1L;

   /**
    * Nothing is assigned here; only the implicit DrFault no-argument constructor runs.
    */
   public PlaceholderVmFolderNotFound() {
   }

   @Override
   public String toString() {
      // 80 (10 times 8) is just an initial capacity; the builder enlarges itself for longer text.
      StringBuilder objString = new StringBuilder(10 * 8);
      objString.append("(dr.storageProvider.fault.PlaceholderVmFolderNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The null check keeps StringUtil.indent from being called without a cause, and prints
      // "null" in its place.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               // Every message except the last is followed by a comma. For three messages, indexes
               // 0 and 1 get one. An empty array leaves only the header and the closing bracket.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The block ends after the message entry with "\n}" and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
