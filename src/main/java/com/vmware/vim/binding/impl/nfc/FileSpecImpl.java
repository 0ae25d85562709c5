/*
 * Base file description with no fields of its own. Its toString prints only the dynamic type and
 * the dynamic property list, in the same layout as the other nfc types, and CopySpecImpl embeds
 * that text under its fileSpec field.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.nfc.FileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Any data it carries beyond its type sits in the inherited dynamic properties.
 */
public class FileSpecImpl extends DynamicDataImpl implements FileSpec {
   private static final long serialVersionUID = 1L;

   @Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
      objString.append("(nfc.FileSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma precedes the closing brace because the property list is the last field printed.
      objString.append("\n}");
      return objString.toString();
   }
}
