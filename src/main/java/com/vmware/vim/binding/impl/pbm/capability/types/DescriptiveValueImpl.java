/*
 * Pairs a value of any type with an ExtendedElementDescription of it, alongside the dynamic type
 * and property list. The value field is typed Object, so getValue returns it uncast, and callers
 * must know what they stored. Both fields are set through the constructor or setters and read back
 * unchanged. toString prints them in the same brace-block format the other classes here use.
 */
package com.vmware.vim.binding.impl.pbm.capability.types;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.types.DescriptiveValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DescriptiveValueImpl
      extends
         DynamicDataImpl
      implements
         DescriptiveValue
{
   private static final long serialVersionUID = 1L;

   private ExtendedElementDescription description;
   /**
    * Typed Object, so nothing here limits what kind of value it holds; toString shows it through
    * the value's own toString.
    */
   private Object value;


   /**
    * Both fields start null.
    */
   public DescriptiveValueImpl()
   {
   }

   public DescriptiveValueImpl(final ExtendedElementDescription description,
                               final Object value)
   {
      this.description = description;
      this.value = value;
   }

   public ExtendedElementDescription getDescription()
   {
      return this.description;
   }

   public void setDescription(final ExtendedElementDescription description)
   {
      this.description = description;
   }

   public Object getValue()
   {
      return this.value;
   }

   public void setValue(final Object value)
   {
      this.value = value;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.capability.types.DescriptiveValue) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (this.getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDescription() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("value = ");
      // A null value prints the bare word null. Otherwise the value's text goes through
      // StringUtil.indent with false, just as description does.
      if (this.getValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getValue() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
