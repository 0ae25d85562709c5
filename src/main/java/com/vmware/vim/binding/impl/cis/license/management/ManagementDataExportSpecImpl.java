/*
 * Adds no state to DynamicDataImpl; its only override is toString, which prints the inherited
 * dynamic type and property array. ScopedManagementDataExportSpecImpl extends it with a scope ID
 * and replaces this toString rather than calling it.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class ManagementDataExportSpecImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.binding.cis.license.management.ManagementDataExportSpec
{

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.license.management.ManagementDataExportSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Null elements print as null through string concatenation, and the index test keeps the
         // comma off the last element.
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
