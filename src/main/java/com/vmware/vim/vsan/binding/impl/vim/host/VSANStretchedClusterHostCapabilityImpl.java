/*
 * Holds a single featureVersion string as a serializable dynamic-data object with a getter and
 * setter, and prints it in toString after the inherited dynamicType and dynamicProperty values.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VSANStretchedClusterHostCapabilityImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostCapability
{

   /**
    * Fixed serialization identifier; changing it makes earlier serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;


   public VSANStretchedClusterHostCapabilityImpl() { }


   /**
    * Stores the string as given; the no-argument constructor leaves it null.
    */
   public VSANStretchedClusterHostCapabilityImpl(String featureVersion)
   {
      this.featureVersion = featureVersion;
   }

   private String featureVersion;

   public String getFeatureVersion()
   {
      return this.featureVersion;
   }

   public void setFeatureVersion(String featureVersion)
   {
      this.featureVersion = featureVersion;
   }

   public String toString()
   {
      // 120 is a starting capacity; longer text grows the builder.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.host.VSANStretchedClusterHostCapability) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             objString.append("      " + StringUtil.indent("" + this.getDynamicProperty()[i], true));

             if (i < this.getDynamicProperty().length - 1)
                 objString.append(",");

             objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("featureVersion = ");
      // featureVersion is the only own field, so it ends with a bare newline and a null value
      // prints as null.
      objString.append(this.getFeatureVersion());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
