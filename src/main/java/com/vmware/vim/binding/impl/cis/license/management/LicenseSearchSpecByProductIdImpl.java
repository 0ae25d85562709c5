/*
 * Narrows the license search spec to one product identifier string, stored by the constructor or
 * setter and returned as is. Its toString repeats the inherited dynamicType and dynamicProperty
 * output, then appends the product ID as the last field.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class LicenseSearchSpecByProductIdImpl
   extends
      com.vmware.vim.binding.impl.cis.license.management.LicenseSearchSpecImpl
   implements
      com.vmware.vim.binding.cis.license.management.LicenseSearchSpecByProductId
{

   private static final long serialVersionUID = 1L;

   public LicenseSearchSpecByProductIdImpl() {
      super();
   }

   /**
    * The no-argument LicenseSearchSpecImpl constructor runs implicitly before productId is stored;
    * nothing rejects a null or empty value.
    */
   public LicenseSearchSpecByProductIdImpl(
         final String productId)
   {
      this.productId = productId;
   }

   private String productId;

   @Override
   public String getProductId() {
      return productId;
   }

   @Override
   public void setProductId(final String productId) {
      this.productId = productId;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.LicenseSearchSpecByProductId) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                        + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null productId appends the text null, because StringBuilder prints null references that
      // way; no comma follows this last field.
      objString.append("   ").append("productId = ").append(getProductId());
      objString.append("\n}");
      return objString.toString();
   }

}
