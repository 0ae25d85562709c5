/*
 * Holds a set of values as a plain Object array. Nothing here checks element type, order or
 * duplicates. The array is stored and returned by reference, so changes made through a caller's
 * handle to it show up here. toString lists each element on its own line after the dynamic type
 * and properties.
 */
package com.vmware.vim.binding.impl.pbm.capability.types;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.types.DiscreteSet;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DiscreteSetImpl
      extends
         DynamicDataImpl
      implements
         DiscreteSet
{
   private static final long serialVersionUID = 1L;

   /**
    * May be null or empty; toString prints these two cases differently.
    */
   private Object[] values;


   public DiscreteSetImpl()
   {
   }

   /**
    * Keeps the given array itself; no copy is made.
    */
   public DiscreteSetImpl(final Object[] values)
   {
      this.values = values;
   }

   public Object[] getValues()
   {
      return this.values;
   }

   public void setValues(final Object[] values)
   {
      this.values = values;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.capability.types.DiscreteSet) {\n");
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
      objString.append("   ").append("values = ");
      // null prints null; an empty array prints (ANY) [ and then the closing bracket on the next
      // line.
      if (this.getValues() == null) {
         objString.append("null");
      } else {
         objString.append("(ANY) [\n");
         for (int i = 0; i < this.getValues().length; ++i) {
            // Each element, null included, becomes text through + "" and goes through
            // StringUtil.indent with true, the same flag used for dynamic properties. For values
            // {1, 2} the body lines are 1, and then 2.
            objString.append("      ").append(StringUtil.indent(this.getValues()[i] + "", true));
            if (i < (this.getValues().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
