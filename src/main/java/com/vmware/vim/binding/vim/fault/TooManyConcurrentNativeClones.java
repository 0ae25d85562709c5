/*
 * Defines a fault type that takes a file value through its parent's constructor. Its toString
 * prints faultCause, faultMessage and file inside braces under its qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exceeded limit on the number of concurrent cloning operations on the underlying
 * physical drive
 */
@versionClass(version7.class)
@wsdlName("TooManyConcurrentNativeClones")
@fullyQualifiedEvdatixName("vim.fault.TooManyConcurrentNativeClones")
public class TooManyConcurrentNativeClones extends FileFault {

   /**
    * Set to 1 so that Java serialization treats objects written with the same value as compatible.
    * A different value breaks reading them back.
    */
   private static final long serialVersionUID = 1L;


   public TooManyConcurrentNativeClones() {
   }

   public TooManyConcurrentNativeClones(
         String file) {
      // The file value is stored by the parent, and this class reads it back only through the
      // inherited getFile.
      super(file);

   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120).append("(vim.fault.TooManyConcurrentNativeClones) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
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
      // The comma after faultMessage is needed because file follows it. File is the final field,
      // so it ends with a newline and no comma, and a null file shows as null.
      objString.append(",\n");
      objString.append("   ").append("file = ").append(this.getFile()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
