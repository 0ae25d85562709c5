/*
 * Provides the concrete base issue of a generic cluster and adds no fields of its own. Its
 * toString prints only the inherited dynamic type and dynamic properties inside a labelled block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanGenericClusterBaseIssue;

/**
 * Base class for a generic vSAN cluster issue.
 *
 */
public class VsanGenericClusterBaseIssueImpl extends VsanGenericClusterBaseIssue {
   private static final long serialVersionUID = 1L;

   /**
    * No state to set; instances carry only the inherited dynamic data.
    */
   public VsanGenericClusterBaseIssueImpl() {
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsan.VsanGenericClusterBaseIssue) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

      // A null property array prints null, and an empty one prints a pair of brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      // No fields follow the dynamic properties, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
