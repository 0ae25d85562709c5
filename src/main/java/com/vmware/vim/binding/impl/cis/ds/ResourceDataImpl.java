/*
 * Represents one resource's data as an identifier of any type plus an array of PropertyValue
 * entries, stored as mutable fields on DynamicDataImpl. The accessors keep and return the caller's
 * references, so the properties array is shared rather than copied. toString emits the inherited
 * dynamic data, then resourceId, then each PropertyValue through its own toString, so a whole
 * record prints as nested blocks.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.PropertyValue;
import com.vmware.vim.binding.cis.ds.ResourceData;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class ResourceDataImpl extends DynamicDataImpl
   implements ResourceData
{

   /**
    * Default constructor
    */
   public ResourceDataImpl() {
   }

   /**
    * Convenience ctor
    */
   public ResourceDataImpl(final Object resourceId,
                           final PropertyValue[] properties)
   {
      this.resourceId = resourceId;
      this.properties = properties;
   }

   private static final long serialVersionUID = 1L;
   /**
    * Typed as Object, so its text in toString comes from the runtime class's toString.
    */
   private Object resourceId;
   private PropertyValue[] properties;


   public Object getResourceId() {
      return resourceId;
   }
   public void setResourceId(final Object resourceId) {
      this.resourceId = resourceId;
   }

   public PropertyValue[] getProperties() {
      return properties;
   }
   public void setProperties(final PropertyValue[] properties) {
      this.properties = properties;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.
         append("(cis.ds.ResourceData) {\n");
      objString.
         append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.
         append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The loop calls getDynamicProperty() on every pass and in the bound check, so it reads
         // the array through the getter each time rather than caching it.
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
         append("   ").append("resourceId = ");
      // A null id prints as null. Any other id is converted with "" + id and passed through
      // StringUtil.indent.
      if (getResourceId() == null) {
         objString.append("null");
      } else {
         objString.
            append(StringUtil.indent("" + getResourceId(), false));
      }
      objString.append(",\n");
      objString.
         append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.PropertyValue) [\n");
         // Each PropertyValue's multi-line text is passed through StringUtil.indent before being
         // appended. Entries are separated by commas, and no comma follows the last one.
         for (int i = 0; i < getProperties().length; i++) {
            objString.append("      ").
               append(StringUtil.indent("" + getProperties()[i], true));
            if (i < getProperties().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
