/*
 * Adds a scope ID string to the management data export spec, set by the constructor or setter. Its
 * toString rebuilds the inherited dynamic type and property block rather than calling the parent's
 * toString, then appends scopeId as the last field.
 */
package com.vmware.vim.binding.impl.cis.license.management;

public class ScopedManagementDataExportSpecImpl
   extends
      com.vmware.vim.binding.impl.cis.license.management.ManagementDataExportSpecImpl
   implements
      com.vmware.vim.binding.cis.license.management.ScopedManagementDataExportSpec
{

   private static final long serialVersionUID = 1L;

   public ScopedManagementDataExportSpecImpl() {
      super();
   }

   /**
    * The parent declares no constructor, so its default one runs implicitly before scopeId is
    * stored; null is accepted.
    */
   public ScopedManagementDataExportSpecImpl(
         final String scopeId)
   {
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
      // Does not reuse ManagementDataExportSpecImpl.toString, so a change to the shared block must
      // be made in both classes.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.ScopedManagementDataExportSpec) {\n");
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
      // A null scopeId prints as null.
      objString.append("   ").append("scopeId = ").append(getScopeId());
      objString.append("\n}");
      return objString.toString();
   }

}
