/*
 * Serves as a create spec with no fields of its own on top of DynamicDataImpl; toString is its
 * only behavior, printing the inherited dynamicType and dynamicProperty values inside a brace
 * block headed by the type name.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.BaseCreateSpec;

/**
* This provides the information needed to set up the backing object for a CNS
 * entity.
 *
 */
public class BaseCreateSpecImpl
      extends DynamicDataImpl
      implements BaseCreateSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for BaseCreateSpecImpl
    */
   public BaseCreateSpecImpl() {
      super();
   }



   /**
    * @see Object#toString()
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cns.BaseCreateSpec) {\n");
      objString.append("   ").append("dynamicType = ")
                        .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as "null", while an empty array prints an opening and
      // closing bracket with no elements between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            // The comma is skipped after the last element, so three properties yield exactly two
            // commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma comes before the closing brace because dynamicProperty is the last value printed.
      objString.append("\n}");
      return objString.toString();
   } // toString()

}
