/*
 * Reports a failure while accessing a file, reusing the file property of FileFault without adding
 * state. The one-argument constructor passes the file name up to the superclass. toString prints
 * faultCause, faultMessage and file in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@link CannotAccessFile} fault indicates that the requested operation
 * failed while accessing a particular file.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessFile")
@fullyQualifiedEvdatixName("vim.fault.CannotAccessFile")
public class CannotAccessFile extends FileFault
{
   private static final long serialVersionUID = 1L;

   public CannotAccessFile()
   {
   }

   public CannotAccessFile(String file)
   {
      // FileFault stores the file name; this class only forwards it.
      super(file);
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.CannotAccessFile) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      // Each message element is turned into text by string concatenation before indenting, so a
      // null element prints as null instead of throwing.
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("file = ");
      // file is appended directly, so a null path shows as the text null without a separate check.
      objString.append(this.getFile());
      objString.append("\n}");
      return objString.toString();
   }
}
