/*
 * Carries one key/value pair of strings on top of DynamicDataImpl. toString prints the pair after
 * the inherited dynamic type and dynamic properties, in the same bracketed layout the other data
 * classes here use.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceAttribute;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceAttributeImpl extends DynamicDataImpl
      implements ServiceAttribute {
   private static final long serialVersionUID = 1L;
   private String key;
   private String value;

   /**
    * Leaves key and value null until the setters fill them.
    */
   public ServiceAttributeImpl() {
   }

   public ServiceAttributeImpl(String key,
                            String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder.append("(cis.cm.ServiceAttribute) {\n");
      builder.append("   ");
      builder.append("dynamicType = ");
      builder.append(this.getDynamicType());
      builder.append(",\n");
      builder.append("   ");
      builder.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         builder.append("null");
      }
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            builder.append("      ");
            // "" + element turns a null property into the text null before indentation, so a null
            // entry does not throw here.
            builder.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ");
         builder.append("]");
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("key = ");
      // key and value are appended directly. A null String prints as "null", so toString does not
      // fail on unset fields.
      builder.append(this.getKey());
      builder.append(",\n");
      builder.append("   ");
      builder.append("value = ");
      builder.append(this.getValue());
      builder.append("\n");
      builder.append("}");
      return builder.toString();
   }
}
