package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A tag identified by a single key string. The key is stored without checks and is null after the
 * no-arg constructor.
 */
public class TagImpl extends Tag {

   private static final long serialVersionUID = 1L;
   private String            key;

   public TagImpl() {
   }

   public TagImpl(String key) {

      this.key = key;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(120);
      builder.append("(vim.Tag) {\n");
      builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // A null key prints as the word null.
      builder.append("   ").append("key").append(" = ").append(getKey()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
