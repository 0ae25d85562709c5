/*
 * Holds one ManagementData value to import, set by the constructor or setter, and prints it nested
 * inside its own text form. ScopedManagementDataImportSpecImpl builds on this class: it passes
 * data through the one-argument constructor and reads it back only through getData, because the
 * field is private.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class ManagementDataImportSpecImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.binding.cis.license.management.ManagementDataImportSpec
{

   private static final long serialVersionUID = 1L;

   public ManagementDataImportSpecImpl() {
      super();
   }

   public ManagementDataImportSpecImpl(
         final com.vmware.vim.binding.cis.license.management.ManagementData data)
   {
      this.data = data;
   }

   /**
    * Typed as the ManagementData interface, so any implementation can be stored; null is allowed
    * and prints as null.
    */
   private com.vmware.vim.binding.cis.license.management.ManagementData data;

   @Override
   public com.vmware.vim.binding.cis.license.management.ManagementData getData() {
      return data;
   }

   @Override
   public void setData(
         final com.vmware.vim.binding.cis.license.management.ManagementData data)
   {
      this.data = data;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.ManagementDataImportSpec) {\n");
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
      objString.append("   ").append("data = ");
      // The null case is written directly as null, so the else branch only ever hands a real value
      // to StringUtil.indent.
      if (getData() == null) {
         objString.append("null");
      } else {
         // Unlike the property array elements, the nested data is passed to StringUtil.indent with
         // false and follows the data label on the same line, with no newline between them.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
               + getData(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
