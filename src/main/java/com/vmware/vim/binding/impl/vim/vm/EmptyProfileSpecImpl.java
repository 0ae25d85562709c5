/*
 * Carries no fields of its own, only the dynamicType and dynamicProperty it inherits. Its toString
 * prints those two in the same indented block layout as the other data objects here.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.EmptyProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>EmptyProfileSpecImpl</code> implements the
 * <code>EmptyProfileSpec</code> data object.
 */
@SuppressWarnings("all")
public class EmptyProfileSpecImpl extends EmptyProfileSpec {

   private static final long serialVersionUID = 1L;

   public EmptyProfileSpecImpl() {
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(80);

      // With no own fields, dynamicProperty is the last entry, so it is followed directly by "\n}"
      // and no comma.
      sb.append("(vim.vm.EmptyProfileSpec) {\n");

      sb.append("   ").append("dynamicType = ").append(getDynamicType());
      sb.append(",\n");

      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int __i = 0; __i < getDynamicProperty().length; __i++) {
            sb.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[__i], true));
            if (__i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }

      sb.append("\n}");
      return sb.toString();
   }

}
