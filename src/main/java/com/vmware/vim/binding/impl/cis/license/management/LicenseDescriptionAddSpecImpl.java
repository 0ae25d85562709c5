/*
 * Adds no state to DynamicDataImpl and only renders the inherited dynamic type and dynamic
 * property array as a bracketed, indented multi-line string.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class LicenseDescriptionAddSpecImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec
{

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows past it when the property list is
      // long.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.license.management.LicenseDescriptionAddSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is turned into text by concatenation with an empty string, so a null
         // element prints as null, and a comma follows every element except the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                        + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // A non-null but empty array still prints the header and a closing bracket, which keeps
         // it distinct from the null case above.
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
