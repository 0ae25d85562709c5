/*
 * Serves as the base that LicenseSearchSpecByIdsImpl and LicenseSearchSpecByProductIdImpl extend;
 * it adds no fields and overrides only toString, printing the inherited dynamic type and property
 * array.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class LicenseSearchSpecImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.binding.cis.license.management.LicenseSearchSpec
{

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Subclasses never call this method; each writes its own copy of this block, so a format
      // change here must be repeated in them.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.license.management.LicenseSearchSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // The comma goes only between elements: three elements give commas after the first two
         // and none after the third.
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
