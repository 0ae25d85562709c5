/*
 * Holds a min and a max bound as untyped objects, alongside the dynamic type and property list.
 * Either bound can be null. Nothing here compares the bounds or checks that they share a type, so
 * any ordering rule belongs to the code that fills them. The constructor or setters store the
 * bounds as given, and toString prints each one, or null, in a brace block.
 */
package com.vmware.vim.binding.impl.pbm.capability.types;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.types.Range;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class RangeImpl
      extends
         DynamicDataImpl
      implements
         Range
{
   private static final long serialVersionUID = 1L;

   /**
    * Object, so the kind of bound is not fixed here, and readers must cast what getMin and getMax
    * return.
    */
   private Object min;
   private Object max;


   /**
    * Both bounds start null.
    */
   public RangeImpl()
   {
   }

   /**
    * Arguments are stored in the order given; passing max first is not detected.
    */
   public RangeImpl(final Object min,
                    final Object max)
   {
      this.min = min;
      this.max = max;
   }

   public Object getMin()
   {
      return this.min;
   }

   public void setMin(final Object min)
   {
      this.min = min;
   }

   public Object getMax()
   {
      return this.max;
   }

   public void setMax(final Object max)
   {
      this.max = max;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.capability.types.Range) {\n");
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
      objString.append("   ").append("min = ");
      // Each bound is null-checked, then printed through its own toString and StringUtil.indent
      // with false. For min 1 and max 10, the block shows min = 1, then max = 10.
      if (this.getMin() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getMin() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("max = ");
      if (this.getMax() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getMax() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
