/*
 * Extends the management data import spec with a scope ID string. The two-argument constructor
 * hands data to the parent constructor and keeps scopeId here, so data stays in the parent's
 * private field and is reached only through getData and setData. toString repeats the parent's
 * fields in the same order and adds scopeId last.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class ScopedManagementDataImportSpecImpl
   extends
      com.vmware.vim.binding.impl.cis.license.management.ManagementDataImportSpecImpl
   implements
      com.vmware.vim.binding.cis.license.management.ScopedManagementDataImportSpec
{

   private static final long serialVersionUID = 1L;

   public ScopedManagementDataImportSpecImpl() {
      super();
   }

   public ScopedManagementDataImportSpecImpl(
         final com.vmware.vim.binding.cis.license.management.ManagementData data,
         final String scopeId)
   {
      // Java requires super(data) to come first; it sets the parent's field, which this class
      // cannot assign directly.
      super(data);
      this.scopeId = scopeId;
   }

   private String scopeId;

   @Override
   public String getScopeId() {
      return scopeId;
   }

   @Override
   public void setScopeId(final String scopeId) {
      this.scopeId = scopeId;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; a long nested data string makes the builder grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.management.ScopedManagementDataImportSpec) {\n");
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
      // Follows the parent's null handling: null data prints null, otherwise its text goes through
      // StringUtil.indent with false.
      objString.append("   ").append("data = ");
      if (getData() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
               + getData(), false));
      }
      // A comma now follows data because scopeId comes after it, unlike the parent, where data is
      // the last field.
      objString.append(",\n");
      objString.append("   ").append("scopeId = ").append(getScopeId());
      objString.append("\n}");
      return objString.toString();
   }

}
