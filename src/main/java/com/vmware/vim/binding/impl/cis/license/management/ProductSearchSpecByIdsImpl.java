/*
 * Extends the product search spec with an array of product ID strings, stored by reference from
 * the constructor or setter. Its toString writes the inherited dynamic type and property block,
 * then a productIds block labelled STRING that lists one ID per line.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class ProductSearchSpecByIdsImpl
   extends
      com.vmware.vim.binding.impl.cis.license.management.ProductSearchSpecImpl
   implements
      com.vmware.vim.binding.cis.license.management.ProductSearchSpecByIds
{

   private static final long serialVersionUID = 1L;

   public ProductSearchSpecByIdsImpl() {
      super();
   }

   /**
    * The array is kept as given, not copied, so the caller and this object share it; both null and
    * empty arrays are accepted.
    */
   public ProductSearchSpecByIdsImpl(
         final String[] productIds)
   {
      this.productIds = productIds;
   }

   /**
    * Null and empty print differently: null prints null, while an empty array prints the STRING
    * header followed directly by a closing bracket.
    */
   private String[] productIds;

   @Override
   public String[] getProductIds() {
      return productIds;
   }

   @Override
   public void setProductIds(final String[] productIds) {
      this.productIds = productIds;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.ProductSearchSpecByIds) {\n");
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
      objString.append("   ").append("productIds = ");
      if (getProductIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Each ID is appended as is, so a null element prints null; with three IDs, commas follow
         // the first two and the third closes the list.
         for (int i = 0; i < getProductIds().length; i++) {
            objString.append("      ").append(getProductIds()[i]);
            if (i < getProductIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // productIds is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
