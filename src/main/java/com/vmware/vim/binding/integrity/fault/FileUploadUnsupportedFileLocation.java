/*
 * Fault with no fields of its own, holding only the inherited faultCause and faultMessage.
 * toString prints those two values as an indented block under its qualified name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("FileUploadUnsupportedFileLocation")
@fullyQualifiedEvdatixName("integrity.fault.FileUploadUnsupportedFileLocation")
public class FileUploadUnsupportedFileLocation extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows beyond it when the messages are long.
      final StringBuilder objString=new StringBuilder(80);
      objString.append("(integrity.fault.FileUploadUnsupportedFileLocation) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getFaultCause(),false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints null. An empty array prints the opening bracket line followed
      // directly by the closing bracket.
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i],true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma goes before the closing brace here, because faultMessage is the last property
      // printed.
      objString.append("\n}");
      return objString.toString();
   }
}
