/*
 * Fault that records the path of a file whose download failed. It adds one filePath field to the
 * inherited fault state. toString renders the inherited faultCause and faultMessage first and
 * filePath last, as an indented multi-line text block.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("FileDownloadFailure")
@propertyOrder("filePath")
@fullyQualifiedEvdatixName("integrity.fault.FileDownloadFailure")
public class FileDownloadFailure extends VcIntegrityFault {
   private static final long serialVersionUID = 1L;
   /**
    * May be null, since the no-argument constructor leaves it unset; toString then prints the
    * literal null.
    */
   @versionClass(version1.class) private String filePath;

   public FileDownloadFailure() {
   }

   public FileDownloadFailure(
      String filePath
   )  {
      this.filePath = filePath;
   }

   @versionClass(version1.class)
   public String getFilePath() {
      return this.filePath;
   }

   @versionClass(version1.class)
   public void setFilePath(String filePath) {
      this.filePath = filePath;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows past it when the output is longer.
      final StringBuilder objString=new StringBuilder(120);
      objString.append("(integrity.fault.FileDownloadFailure) {\n");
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
      if (this.getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line, with a comma after every entry but the last: two
         // messages give "msgA," and then "msgB". An empty array prints only the opening and
         // closing brackets.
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("filePath = ");
      // StringBuilder appends a null path as the text "null".
      objString.append(this.getFilePath());
      objString.append("\n}");
      return objString.toString();
   }
}
