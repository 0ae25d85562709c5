/*
 * Pairs a property name with a parameter value of any type, extending DynamicDataImpl with two
 * mutable fields that the accessors set and return without checks or copies. toString builds a
 * multi-line description: the base class's dynamic type and dynamic properties, then propertyName,
 * then the parameter. Because the parameter is typed as Object, its text comes from whatever
 * toString its runtime class provides.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.ParameterSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class ParameterSpecImpl extends DynamicDataImpl
   implements ParameterSpec
{

   /**
    * Default constructor
    */
   public ParameterSpecImpl() {
   }

   /**
    * Convenience ctor
    */
   public ParameterSpecImpl(final String propertyName,
                            final Object parameter)
   {
      this.propertyName = propertyName;
      this.parameter = parameter;
   }

   private static final long serialVersionUID = 1L;
   private String propertyName;
   /**
    * Typed as Object, so this class places no limit on what kind of value is held.
    */
   private Object parameter;


   public String getPropertyName() {
      return propertyName;
   }
   public void setPropertyName(final String propertyName) {
      this.propertyName = propertyName;
   }

   public Object getParameter() {
      return parameter;
   }
   public void setParameter(final Object parameter) {
      this.parameter = parameter;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.
         append("(cis.ds.ParameterSpec) {\n");
      objString.
         append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.
         append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is converted with "" + element, which yields "null" for a null entry
         // instead of throwing.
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
         append("   ").append("propertyName = ").append(getPropertyName()).append(",\n");
      objString.
         append("   ").append("parameter = ");
      // A null parameter is written as the word null. Otherwise its string form is passed through
      // StringUtil.indent before being appended.
      if (getParameter() == null) {
         objString.append("null");
      } else {
         objString.
            append(StringUtil.indent("" + getParameter(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
