/*
 * Base of ProductSearchSpecByIdsImpl and ProductSearchSpecByLicenseIdImpl; it adds no fields and
 * overrides only toString, printing the inherited dynamic type and property array.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class ProductSearchSpecImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.binding.cis.license.management.ProductSearchSpec
{

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Subclasses build their own full text instead of calling this method, so edits to this
      // format do not reach them.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.license.management.ProductSearchSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // With two properties, the first line ends in a comma and the second does not, because of
         // the index test below.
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
      objString.append("\n}");
      return objString.toString();
   }

}
