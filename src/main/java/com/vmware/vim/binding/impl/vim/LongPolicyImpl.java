/*
 * Holds a nullable Long value alongside the inherited flag, which goes to the superclass
 * constructor. toString renders every field as an indented multi-line block, including the
 * dynamicType and dynamicProperty read through inherited getters.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.LongPolicy.
 */
public class LongPolicyImpl extends LongPolicy {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed so it can be null. A default-constructed instance keeps null until setValue is called,
    * and toString then prints the word "null" for it.
    */
   private Long value;

   public LongPolicyImpl() {
   }

   public LongPolicyImpl(
         boolean inherited,
         Long value) {
      super(inherited);
      this.value = value;
   }

   public Long getValue() {
      return this.value;
   }

   public void setValue(Long value) {
      this.value = value;
   }

   @Override
   public String toString() {
      // The initial capacity is only a sizing hint; the builder grows if the printed fields run
      // longer.
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.LongPolicy) {\n");
      {
         builder.append("   ");
         builder.append("dynamicType = ");
         builder.append(this.getDynamicType());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
             builder.append("null");
         } else {
             builder.append("(evdatix.DynamicProperty) [\n");
             // For a two-element array the loop writes each element on its own line after six
             // spaces, with a comma after the first only. The block therefore reads "[", then
             // "a,", then "b", then "   ]".
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
                 builder.append("      ");
                 builder.append(StringUtil.indent(this.getDynamicProperty()[i]+"",true));
                 if (i < this.getDynamicProperty().length - 1) {
                     builder.append(",");
                 }
                 builder.append("\n");
             }
             builder.append("   ");
             builder.append("]");
         }
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("inherited = ");
         builder.append(this.isInherited());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("value = ");
         builder.append(this.getValue());
         builder.append("\n");
      }
      builder.append("}");
      return builder.toString();
   }
}
