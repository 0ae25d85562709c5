/*
 * Wraps a single string id as a license data object and prints it in the shared brace-and-indent
 * text format. The id is set through the constructor or setId without checks, and toString lists
 * the inherited dynamic fields before it.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FeatureImpl extends DynamicDataImpl implements Feature
{
   /**
    * Serialization version; changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private String id;

   /**
    * Leaves id null until setId is called.
    */
   public FeatureImpl()
   {
   }

   public FeatureImpl(
      String id
   )
   {
      this.id = id;
   }

   public String getId()
   {
      return id;
   }

   public void setId(
      String id)
   {
      this.id = id;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.license.Feature) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an array of length 0 prints the bracket lines with
      // nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("id = ");
      // A null id prints as the text null.
      objString.append(getId());
      // id is the final entry, so the line ends without a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
