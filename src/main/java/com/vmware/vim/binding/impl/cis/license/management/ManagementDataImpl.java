/*
 * Wraps a single Binary value, set at construction or later, and shows it in toString after the
 * inherited dynamic type and property block. The getter returns the stored reference itself, so a
 * caller holding it shares the same Binary object with this instance.
 */
package com.vmware.vim.binding.impl.cis.license.management;

/**
 * Holds a evdatix Binary payload. ManagementDataImportSpecImpl carries one of these as its data.
 */
public class ManagementDataImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      com.vmware.vim.binding.cis.license.management.ManagementData
{

   private static final long serialVersionUID = 1L;

   public ManagementDataImpl() {
      super();
   }

   /**
    * Stores the Binary reference without copying it or checking for null; the no-argument
    * superclass constructor runs implicitly first.
    */
   public ManagementDataImpl(
         final com.vmware.vim.binding.evdatix.Binary binaryData)
   {
      this.binaryData = binaryData;
   }

   /**
    * Stays null after the no-argument constructor until setBinaryData assigns it.
    */
   private com.vmware.vim.binding.evdatix.Binary binaryData;

   @Override
   public com.vmware.vim.binding.evdatix.Binary getBinaryData() {
      return binaryData;
   }

   @Override
   public void setBinaryData(final com.vmware.vim.binding.evdatix.Binary binaryData) {
      this.binaryData = binaryData;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.ManagementData) {\n");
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
      // The Binary is appended through its own toString rather than through StringUtil.indent as
      // nested data is; a null value prints as null.
      objString.append("   ").append("binaryData = ").append(getBinaryData());
      objString.append("\n}");
      return objString.toString();
   }

}
