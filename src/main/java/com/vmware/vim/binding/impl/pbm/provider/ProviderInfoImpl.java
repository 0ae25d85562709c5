package com.vmware.vim.binding.impl.pbm.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.provider.ProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object for pbm.provider.ProviderInfo. The constructor and setters store the three strings
 * as given, with no checks, so any of them may be null.
 */
public class ProviderInfoImpl
      extends ProviderInfo {

   private static final long serialVersionUID = 1L;

   private String uniqueId;

   private String location;

   private String description;

   public ProviderInfoImpl() {
   }

   public ProviderInfoImpl(String uniqueId, String location, String description) {
      this.uniqueId = uniqueId;
      this.location = location;
      this.description = description;
   }

   /** {@inheritDoc} */
   @Override
   public String getUniqueId() {
      return uniqueId;
   }

   /** {@inheritDoc} */
   @Override
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }

   /** {@inheritDoc} */
   @Override
   public String getLocation() {
      return location;
   }

   /** {@inheritDoc} */
   @Override
   public void setLocation(String location) {
      this.location = location;
   }

   /** {@inheritDoc} */
   @Override
   public String getDescription() {
      return description;
   }

   /** {@inheritDoc} */
   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      // Builds a multi-line dump. 200 is only the starting capacity, and the builder grows past it
      // for longer values.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.provider.ProviderInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", but an empty array prints an empty bracket pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" before it is
            // indented.
            objString.append("      ").append( StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last, so three elements get two commas.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uniqueId = ").append(this.getUniqueId()).append(",\n");
      objString.append("   ").append("location = ").append(this.getLocation()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription());
      objString.append("\n}");
      return objString.toString();
   }
}
