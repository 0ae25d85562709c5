/*
 * Pairs a property name with a value of any type, as two mutable fields on DynamicDataImpl with
 * unchecked accessors that neither copy nor validate. toString prints the base class's dynamic
 * type and dynamic properties, then value, then propertyName. The value's text comes from its own
 * runtime toString, so a nested data object prints as a nested block.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.PropertyValue;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class PropertyValueImpl extends DynamicDataImpl
   implements PropertyValue
{

   /**
    * Default constructor
    */
   public PropertyValueImpl() {
   }

   /**
    * Convenience ctor
    */
   public PropertyValueImpl(final Object value,
                            final String propertyName)
   {
      // Note the argument order: value comes first, then propertyName. ParameterSpecImpl's
      // constructor takes the name first.
      this.value = value;
      this.propertyName = propertyName;
   }

   private static final long serialVersionUID = 1L;
   private Object value;
   private String propertyName;


   public Object getValue() {
      return value;
   }
   public void setValue(final Object value) {
      this.value = value;
   }

   public String getPropertyName() {
      return propertyName;
   }
   public void setPropertyName(final String propertyName) {
      this.propertyName = propertyName;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.
         append("(cis.ds.PropertyValue) {\n");
      objString.
         append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.
         append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").
               append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      objString.append(",\n");
      objString.
         append("   ").append("value = ");
      // A non-null value is turned into text with "" + value, which calls its toString, and is
      // then passed through StringUtil.indent.
      if (getValue() == null) {
         objString.append("null");
      } else {
         objString.
            append(StringUtil.indent("" + getValue(), false));
      }
      // propertyName is the last field, so no comma follows it before the closing brace.
      objString.append(",\n");
      objString.
         append("   ").append("propertyName = ").append(getPropertyName());
      objString.append("\n}");
      return objString.toString();
   }

}
