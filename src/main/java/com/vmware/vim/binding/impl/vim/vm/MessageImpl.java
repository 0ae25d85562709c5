package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds an id, its argument array and text. The constructor and setter store the array reference
 * itself, so later changes by the caller show through getArgument and toString.
 */
public class MessageImpl extends Message {

   private static final long serialVersionUID = 1L;

   private String id;
   private Object[] argument;
   private String text;


   public MessageImpl() {
        super();
   }

   public MessageImpl(String id, Object[] argument, String text) {
      super();
      this.id = id;
      this.argument = argument;
      this.text = text;
   }


   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public Object[] getArgument() {
      return this.argument;
   }

   public void setArgument(Object[] argument) {
      this.argument = argument;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }


   public String toString() {
      StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.vm.Message) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("id = ");
      sb.append(this.getId());
      sb.append(",\n");
      sb.append("   ");
      sb.append("argument = ");
      if (this.getArgument() == null) {
         sb.append("null");
      } else {
         sb.append("(ANY) [\n");
         // Each argument goes through "" + value, so a null entry prints as "null" instead of
         // throwing. A null array prints as plain "null" with no brackets.
         for (int i = 0; i < this.getArgument().length; i++) {
            sb.append("      ");
            sb.append(StringUtil.indent("" + this.getArgument()[i], true));
            if (i < this.getArgument().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // Every field but the last ends in ",\n". Text closes with "\n", so a field added after it
      // must switch that line to ",\n".
      sb.append(",\n");
      sb.append("   ");
      sb.append("text = ");
      sb.append(this.getText());
      sb.append("\n");
      sb.append("}");

      return sb.toString();
   }

}
