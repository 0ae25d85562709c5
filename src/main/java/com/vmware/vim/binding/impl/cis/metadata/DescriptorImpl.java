/*
 * Base metadata record holding a name, title, description and an array of KeyAnyValue options,
 * extended by MemberDescriptorImpl and in turn by PropertyDescriptorImpl. Subclasses hand these
 * four values to the four-argument constructor and reuse its accessors, storing their own fields
 * next to them. Every subclass's toString prints these four fields in the same order right after
 * the dynamic type and dynamic properties, so this class fixes the leading part of the printed
 * layout for the whole chain.
 */
package com.vmware.vim.binding.impl.cis.metadata;

import com.vmware.vim.binding.cis.metadata.Descriptor;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DescriptorImpl extends DynamicDataImpl implements Descriptor {

   private static final long serialVersionUID = 1L;

   private String name;
   private String title;
   private String description;
   /**
    * The options array reference is stored and handed back without copying; null and an empty
    * array are both accepted and print differently.
    */
   private KeyAnyValue[] options;

   public DescriptorImpl() {
   }

   public DescriptorImpl(
      String name,
      String title,
      String description,
      KeyAnyValue[] options
      ) {
      this.name = name;
      this.title = title;
      this.description = description;
      this.options = options;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public KeyAnyValue[] getOptions() {
      return this.options;
   }

   public void setOptions(KeyAnyValue[] options) {
      this.options = options;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; long option lists make the builder grow.
      StringBuilder result = new StringBuilder(240);
      result.append("(cis.metadata.Descriptor) {\n");

      result.append("   ");
      result.append("dynamicType = ");
      result.append(getDynamicType());
      result.append(",\n");

      result.append("   ");
      result.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ");
            result.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append(",\n");

      result.append("   ");
      result.append("name = ");
      result.append(getName());
      result.append(",\n");

      result.append("   ");
      result.append("title = ");
      result.append(getTitle());
      result.append(",\n");

      result.append("   ");
      result.append("description = ");
      result.append(getDescription());
      result.append(",\n");

      result.append("   ");
      result.append("options = ");
      // Null options print as null; otherwise each KeyAnyValue's own text becomes an indented
      // item, with commas between items and none after the last, so three options give commas
      // after the first and second.
      if (getOptions() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getOptions().length; i++) {
            result.append("      ");
            // "" + value turns a null element into the text null instead of throwing.
            result.append(StringUtil.indent("" + getOptions()[i], true));
            if (i < getOptions().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      // options is the last field in this class, so it ends with the closing brace; subclasses
      // that print more fields end this entry with a comma instead.
      result.append("\n}");
      return result.toString();
   }

}
