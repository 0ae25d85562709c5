/*
 * Defines a fault type that forwards a file value to its parent's constructor. Its toString writes
 * faultCause, faultMessage and file inside braces after its qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exceeded limit on the total number of subclones and/or snapshots for a single
 * vmdk file
 */
@versionClass(version7.class)
@wsdlName("TooManyNativeClonesOnFile")
@fullyQualifiedEvdatixName("vim.fault.TooManyNativeClonesOnFile")
public class TooManyNativeClonesOnFile extends FileFault {

   /**
    * Stays at 1 so that serialized instances with the same value remain readable. A change breaks
    * reading them back.
    */
   private static final long serialVersionUID = 1L;


   public TooManyNativeClonesOnFile() {
   }

   public TooManyNativeClonesOnFile(
         String file) {
      // The file value lives in the parent and is retrieved here only through the inherited
      // getFile.
      super(file);

   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120).append("(vim.fault.TooManyNativeClonesOnFile) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string converts the cause to text through its own toString
         // before the indent helper is applied.
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // File is printed last, after the comma that ends faultMessage. It has no trailing comma,
      // and a null file renders as null.
      objString.append("   ").append("file = ").append(this.getFile()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
