/*
 * Reports a failure to delete a file, using the file value kept by FileFault. Its constructors
 * either leave that value unset or pass it to the parent. toString lists faultCause, faultMessage
 * and file, in that order, between a header line and a closing brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotDeleteFile</code>
 *
 * This fault is thrown when a file cannot be deleted.
 *
**/
@versionClass(version1.class)
@wsdlName("CannotDeleteFile")
@fullyQualifiedEvdatixName("vim.fault.CannotDeleteFile")
public class CannotDeleteFile extends FileFault {
   /**
    * The serialization version is pinned so the stream form stays stable while the layout stays
    * the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Calls the parent's no-argument constructor implicitly and sets no file.
    */
   public CannotDeleteFile() { }

   /**
    * Passes the value up to FileFault instead of keeping a field in this class.
    */
   public CannotDeleteFile(String file) {
      super(file);
   }

   public String toString() {
      // The capacity of 120 covers the added file line; longer output grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.CannotDeleteFile) {\n");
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
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Separators go only between entries. For three messages, indexes 0 and 1 get commas
            // and index 2 does not.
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
      objString.append("file = ");
      // A null file still prints, as the text null, because StringBuilder.append writes that for a
      // null value.
      objString.append(this.getFile());
      objString.append("\n}");
      return objString.toString();
   }
}
