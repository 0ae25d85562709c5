/*
 * Defines a fault type whose constructor forwards a file value to its parent. Its toString prints
 * faultCause, faultMessage and file between braces under its qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exceeded limit on the actual level of subclones and/or snapshots within the
 * disk chain for a single vmdk file
 */
@versionClass(version7.class)
@wsdlName("TooManyNativeCloneLevels")
@fullyQualifiedEvdatixName("vim.fault.TooManyNativeCloneLevels")
public class TooManyNativeCloneLevels extends FileFault {

   /**
    * Fixed at 1 so that Java serialization accepts instances written with the same value. Changing
    * it makes them fail to load.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves file as set by the parent's no-argument constructor.
    */
   public TooManyNativeCloneLevels() {
   }

   public TooManyNativeCloneLevels(
         String file) {
      // Nothing is stored in this class; the parent keeps file and hands it back through getFile.
      super(file);

   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120).append("(vim.fault.TooManyNativeCloneLevels) {\n");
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
      // A comma separates faultMessage from file, the last field. File closes with only a newline,
      // and a null file prints as null.
      objString.append(",\n");
      objString.append("   ").append("file = ").append(this.getFile()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
