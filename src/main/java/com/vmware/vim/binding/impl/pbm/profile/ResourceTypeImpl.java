/*
 * Wraps a single resource type string on top of DynamicDataImpl's dynamic type and properties. The
 * string is set by the one-argument constructor or by setResourceType, and toString prints all
 * three values in an indented block.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResourceTypeImpl extends DynamicDataImpl implements ResourceType {
   private static final long serialVersionUID = 1L;

   /**
    * Not validated: null or an empty string is stored and later printed as it is.
    */
   private String resourceType;


   // Default constructor
   public ResourceTypeImpl() {
      super();
   }

   public ResourceTypeImpl(
         String resourceType) {
      this.resourceType = resourceType;
   }

   public String getResourceType() {
      return this.resourceType;
   }

   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }

   // String representation of ResourceType
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.ResourceType) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The string is appended without quotes, so in the output a null value looks the same as the
      // text null, and an empty string leaves nothing after the equals sign.
      objString.append("   ").append("resourceType = ").append(this.getResourceType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
