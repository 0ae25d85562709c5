/*
 * Implements HistoricalData as a holder for one Binary payload on top of the dynamic type and
 * properties from DynamicDataImpl. The one-argument constructor or setBinaryData sets the payload,
 * and getBinaryData returns it unchanged. toString appends the payload last. Nothing here copies,
 * checks or limits the Binary value.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.HistoricalData;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HistoricalDataImpl
      extends
      DynamicDataImpl
      implements
      HistoricalData {

   //
   // ====================================================================================================================
   //

   private static final long serialVersionUID = 1L;

   //
   // ====================================================================================================================
   //

   private Binary            binaryData;

   //
   // ====================================================================================================================
   //

   //
   // Constructors.
   //

   public HistoricalDataImpl() {

   }

   public HistoricalDataImpl(
                              Binary binaryData ) {

      // Keeps the caller's reference, not a copy, so this object and the caller share the same
      // Binary.
      this.binaryData = binaryData;
   }

   //
   // ====================================================================================================================
   //

   @Override
   public Binary getBinaryData() {
      return binaryData;
   }

   @Override
   public void setBinaryData( Binary binaryData ) {
      this.binaryData = binaryData;

   }

   //
   // ====================================================================================================================
   //

   //
   // General.
   //

   @Override
   public String toString() {

      StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.license.accounting.HistoricalData) {\n");

      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");

      // Dynamic properties are listed with a comma after every entry but the last, so a single
      // property prints with no comma.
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

      // The separator is needed here because binaryData follows the dynamic properties.
      objString.append(",\n");

      objString.append("   ").append("binaryData = ");

      // StringBuilder.append(Object) uses String.valueOf, so a missing payload prints null;
      // otherwise the Binary's own toString text appears.
      objString.append(getBinaryData());

      objString.append("\n}");

      return objString.toString();
   }

   //
   // ====================================================================================================================
   //
}
