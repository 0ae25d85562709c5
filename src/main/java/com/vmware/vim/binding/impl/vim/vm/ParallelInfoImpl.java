package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.ParallelInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no fields of its own; everything printed comes from its superclasses.
 */
public class ParallelInfoImpl extends ParallelInfo {
   private static final long serialVersionUID = 1L;

   public ParallelInfoImpl() {
      super();
   }

   public ParallelInfoImpl(String name, String[] configurationTag) {
      super(name, configurationTag);
   }

   public String toString() {
      // The capacity of 160 is only a starting size; the builder grows if the output is longer.
      StringBuilder strBuilder = new StringBuilder(160);
      strBuilder.append("(vim.vm.ParallelInfo) {\n");
      strBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      strBuilder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            strBuilder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      strBuilder.append("   ").append("name = ").append(getName()).append(",\n");
      strBuilder.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(STRING) [\n");
         // A comma follows each tag except the last; a null tag prints as "null".
         for (int i0 = 0; i0 < getConfigurationTag().length; i0++) {
            strBuilder.append("      ").append(getConfigurationTag()[i0]);
            if (i0 < getConfigurationTag().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      // The tag list is the last entry, so it closes with a bare newline rather than ",\n".
      strBuilder.append("\n");
      strBuilder.append("}");
      return strBuilder.toString();
   }

}
