/*
 * Adds a file-backed create spec by subclassing BaseCreateSpecImpl without new fields; its
 * toString repeats the parent's layout so that the header carries the FileCreateSpec type name.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.FileCreateSpec;

/**
* This provides the information needed for creating a file backing objects for a
 * CNS entity.
 *
 */
public class FileCreateSpecImpl
      extends BaseCreateSpecImpl
      implements FileCreateSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for FileCreateSpecImpl
    */
   public FileCreateSpecImpl() {
      super();
   }



   /**
    * @see Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      // The parent's toString hardcodes the BaseCreateSpec name, so this override is needed for
      // the output to name the concrete type.
      objString.append("(vim.cns.FileCreateSpec) {\n");
      objString.append("   ").append("dynamicType = ")
                        .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            // Each element goes through string concatenation first, so a null element prints as
            // "null" instead of throwing.
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
