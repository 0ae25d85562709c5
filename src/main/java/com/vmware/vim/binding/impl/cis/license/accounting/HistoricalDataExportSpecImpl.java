/*
 * Implements HistoricalDataExportSpec with no properties of its own: it only inherits the dynamic
 * type and dynamic property array from DynamicDataImpl. Its sole behaviour is toString, which
 * prints those two inherited values in the same layout the other data objects use.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.HistoricalDataExportSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HistoricalDataExportSpecImpl
      extends
      DynamicDataImpl
      implements
      HistoricalDataExportSpec {

   //
   // ====================================================================================================================
   //

   private static final long serialVersionUID = 1L;

   //
   // ====================================================================================================================
   //

   //
   // Constructors.
   //

   public HistoricalDataExportSpecImpl() {

   }

   //
   // ====================================================================================================================
   //

   //
   // General.
   //

   @Override
   public String toString() {

      // 80 is just the starting buffer size; longer output grows it.
      StringBuilder objString = new StringBuilder(80);

      objString.append("(cis.license.accounting.HistoricalDataExportSpec) {\n");

      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");

      // A null array prints as null, and an empty one prints only its brackets.
      if ( getDynamicProperty() == null ) {

         objString.append("null");

      } else {

         objString.append("(evdatix.DynamicProperty) [\n");

         for ( int i = 0; i < getDynamicProperty().length; i++ ) {

            objString.append("      ");

            objString.append(
               StringUtil.indent(
                  "" + getDynamicProperty()[i],
                  true ));

            if ( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      // dynamicProperty is the last entry printed, so no comma separator comes before the closing
      // brace, unlike classes that list their own fields after it.
      objString.append("\n}");

      return objString.toString();
   }

   //
   // ====================================================================================================================
   //
}
