/*
 * Describes a resource type together with an array of property names and an array of ParameterSpec
 * entries, held as mutable fields on DynamicDataImpl. The accessors store and return the arrays
 * themselves, so a caller that changes an array after setting it also changes this object.
 * toString writes the inherited dynamic data and then each field, listing array elements one per
 * line. Names are written raw, while parameters go through their own toString and
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.ParameterSpec;
import com.vmware.vim.binding.cis.ds.PropertySpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class PropertySpecImpl extends DynamicDataImpl
   implements PropertySpec
{

   /**
    * Default constructor
    */
   public PropertySpecImpl() {
   }

   /**
    * Convenience ctor
    */
   public PropertySpecImpl(final String resourceType,
                           final String[] propertyNames,
                           final ParameterSpec[] parameters)
   {
      // The arrays are kept by reference. Both an empty array and null are accepted, and they
      // print differently in toString.
      this.resourceType = resourceType;
      this.propertyNames = propertyNames;
      this.parameters = parameters;
   }

   private static final long serialVersionUID = 1L;
   private String resourceType;
   private String[] propertyNames;
   private ParameterSpec[] parameters;


   public String getResourceType() {
      return resourceType;
   }
   public void setResourceType(final String resourceType) {
      this.resourceType = resourceType;
   }

   /**
    * Returns the stored array itself, not a copy.
    */
   public String[] getPropertyNames() {
      return propertyNames;
   }
   public void setPropertyNames(final String[] propertyNames) {
      this.propertyNames = propertyNames;
   }

   public ParameterSpec[] getParameters() {
      return parameters;
   }
   public void setParameters(final ParameterSpec[] parameters) {
      this.parameters = parameters;
   }

   @Override
   public String toString() {
      // The builder grows past the initial 200-character capacity as needed, so the figure only
      // affects reallocation.
      final StringBuilder objString = new StringBuilder(200);
      objString.
         append("(cis.ds.PropertySpec) {\n");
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
         append("   ").append("resourceType = ").append(getResourceType()).append(",\n");
      objString.
         append("   ").append("propertyNames = ");
      // A null array prints as null. An empty array prints as the header line and a closing
      // bracket with no entries, giving "(STRING) [\n   ]".
      if (getPropertyNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getPropertyNames().length; i++) {
            // Names are appended directly, not through StringUtil.indent as the nested parameters
            // are. A null entry prints as null.
            objString.append("      ").append(getPropertyNames()[i]);
            if (i < getPropertyNames().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      objString.append(",\n");
      objString.
         append("   ").append("parameters = ");
      if (getParameters() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.ParameterSpec) [\n");
         for (int i = 0; i < getParameters().length; i++) {
            objString.append("      ").
               append(StringUtil.indent("" + getParameters()[i], true));
            if (i < getParameters().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
