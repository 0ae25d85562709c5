/*
 * Describes a file fault raised for a network copy, with no state of its own. The one-argument
 * constructor passes the file value to FileFault. toString prints the inherited faultCause,
 * faultMessage and file in the same block format as the other faults here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("NetworkCopyFault")
@fullyQualifiedEvdatixName("vim.fault.NetworkCopyFault")
public class NetworkCopyFault extends FileFault {
   private static final long serialVersionUID = 1L;

   public NetworkCopyFault() {
   }

   /**
    * file is stored by FileFault, and this class adds no fields.
    */
   public NetworkCopyFault(String file) {
      super(file);
   }

   @Override
   public String toString() {
      // 120 is a starting capacity and grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NetworkCopyFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas, with none after the last one. An empty array yields
         // just the two bracket lines.
         for (int i = 0; i  < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("file = ");
      // getFile() comes from FileFault; a null value appends as the text null.
      objString.append(getFile());
      objString.append("\n}");
      return objString.toString();
   }
}
