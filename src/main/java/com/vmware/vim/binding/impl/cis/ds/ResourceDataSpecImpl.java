/*
 * Combines a ResourceConstraint, held in the field resourceSpec, with an array of PropertySpec
 * entries, as two mutable fields on DynamicDataImpl. The setters and getters pass references
 * straight through, with no validation or copying. toString prints the inherited dynamic data,
 * then the constraint as one nested block, then the property specs as a bracketed list. Each
 * nested object is rendered by its own toString and passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.cis.ds;

import com.vmware.vim.binding.cis.ds.PropertySpec;
import com.vmware.vim.binding.cis.ds.ResourceDataSpec;
import com.vmware.vim.binding.cis.ds.constraint.ResourceConstraint;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vSphere API.
 *
 */
public class ResourceDataSpecImpl extends DynamicDataImpl
   implements ResourceDataSpec
{

   /**
    * Default constructor
    */
   public ResourceDataSpecImpl() {
   }

   /**
    * Convenience ctor
    */
   public ResourceDataSpecImpl(final ResourceConstraint resourceSpec,
                               final PropertySpec[] propertySpecs)
   {
      this.resourceSpec = resourceSpec;
      this.propertySpecs = propertySpecs;
   }

   private static final long serialVersionUID = 1L;
   /**
    * The field is named resourceSpec but typed ResourceConstraint. The getter, the setter and the
    * toString label all use the name resourceSpec.
    */
   private ResourceConstraint resourceSpec;
   private PropertySpec[] propertySpecs;


   public ResourceConstraint getResourceSpec() {
      return resourceSpec;
   }
   public void setResourceSpec(final ResourceConstraint resourceSpec) {
      this.resourceSpec = resourceSpec;
   }

   public PropertySpec[] getPropertySpecs() {
      return propertySpecs;
   }
   public void setPropertySpecs(final PropertySpec[] propertySpecs) {
      this.propertySpecs = propertySpecs;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.
         append("(cis.ds.ResourceDataSpec) {\n");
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
         append("   ").append("resourceSpec = ");
      // The constraint is a single object, not an array, so it prints as one nested block rather
      // than a bracketed list.
      if (getResourceSpec() == null) {
         objString.append("null");
      } else {
         objString.
            append(StringUtil.indent("" + getResourceSpec(), false));
      }
      objString.append(",\n");
      objString.
         append("   ").append("propertySpecs = ");
      // A null array prints as null. An empty array prints as the "(cis.ds.PropertySpec) [" header
      // followed by "   ]" with nothing between them.
      if (getPropertySpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.ds.PropertySpec) [\n");
         for (int i = 0; i < getPropertySpecs().length; i++) {
            objString.append("      ").
               append(StringUtil.indent("" + getPropertySpecs()[i], true));
            if (i < getPropertySpecs().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.
            append("   ").append("]");
      }
      // Closes the outer block opened by the "(cis.ds.ResourceDataSpec) {" header, after the last
      // field, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
