/*
 * Pairs a MethodName key with the label and summary held by the superclass. The full constructor
 * forwards label and summary upward and stores key here. toString lists dynamicType,
 * dynamicProperty, label, summary and key in that order, one per indented line, reading the
 * inherited values through their getters.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MethodDescription;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.MethodDescription.
 */
public class MethodDescriptionImpl extends MethodDescription {

   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor until setKey is called.
    */
   private MethodName key;

   public MethodDescriptionImpl() {
   }

   public MethodDescriptionImpl(
         String label,
         String summary,
         MethodName key) {
      super(label,
            summary);
      this.key = key;
   }

   public MethodName getKey() {
      return this.key;
   }

   public void setKey(MethodName key) {
      this.key = key;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(200);
      builder.append("(vim.MethodDescription) {\n");
      {
         builder.append("   ");
         builder.append("dynamicType = ");
         builder.append(this.getDynamicType());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("dynamicProperty = ");
         // A null dynamicProperty array prints as the bare word null, with no brackets. An empty
         // array prints "(evdatix.DynamicProperty) [" followed by a line holding only "   ]".
         if (this.getDynamicProperty() == null) {
             builder.append("null");
         } else {
             builder.append("(evdatix.DynamicProperty) [\n");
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
         builder.append("label = ");
         builder.append(this.getLabel());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("summary = ");
         builder.append(this.getSummary());
         builder.append(",\n");
      }
      {
         builder.append("   ");
         builder.append("key = ");
         // The MethodName is appended through its own toString, or as "null" when the key is
         // unset.
         builder.append(this.getKey());
         builder.append("\n");
      }
      builder.append("}");
      return builder.toString();
   }
}
