/*
 * Reports a failure to create a file, using the file value handled by FileFault. The one-argument
 * constructor passes that value to the parent. toString prints faultCause, faultMessage and then
 * file as an indented block inside braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CannotCreateFile</code>
 *
 * This fault is thrown when a file cannot be created.
 *
**/
@versionClass(version2.class)
@wsdlName("CannotCreateFile")
@fullyQualifiedEvdatixName("vim.fault.CannotCreateFile")
public class CannotCreateFile extends FileFault {
   /**
    * The serialization version is pinned so the stream form stays compatible while the layout
    * stays the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Relies on the parent's no-argument constructor and sets no file here.
    */
   public CannotCreateFile() { }

   /**
    * Passes the value to the FileFault constructor rather than storing it in this class.
    */
   public CannotCreateFile(String file) {
      super(file);
   }

   public String toString() {
      // The capacity of 120 allows for the extra file line; longer text simply grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.CannotCreateFile) {\n");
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
            // A comma follows every message except the last. With two entries, only i=0 satisfies
            // 0 < 1.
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
      // A null file prints as null, since StringBuilder.append writes that text for a null value.
      objString.append(this.getFile());
      objString.append("\n}");
      return objString.toString();
   }
}
