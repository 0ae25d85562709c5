/*
 * Pairs a label with an array of string values as a mutable data object for one row of file
 * analytics report data. The constructor and setters store the given label and array without
 * checks or copies, and the getters hand back the same array. toString renders the base class's
 * dynamic fields, then the label, then each value on its own line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/**
 * Implementation of {@link com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportData}
*/

public class VsanFileAnalyticsReportDataImpl
extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements
com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportData {

   private static final long serialVersionUID = 1L;

   private String label;

   /**
    * The getter and setter share this array reference, so editing an element of a returned array
    * changes this object too.
    */
   private String[] values;

   /**
    * Creates a new uninitialized instance
   */
   public VsanFileAnalyticsReportDataImpl() {
      super();
    }

   /**
    * Creates an instance with specified arguments.
   */
   public VsanFileAnalyticsReportDataImpl(
            String label,
            String[] values) {
      super();
      this.label = label;
      // No copy is taken; the caller's array becomes the stored one.
      this.values = values;
    }

   /** {@inheritDoc} */
   public String getLabel() {
      return this.label;
    }

   /** {@inheritDoc} */
   public void setLabel(String label) {
      this.label = label;
      }

   /** {@inheritDoc} */
   public String[] getValues() {
      return this.values;
    }

   /** {@inheritDoc} */
   public void setValues(String[] values) {
      this.values = values;
      }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanFileAnalyticsReportData) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" +
            getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("values = ");
      // A null array prints as null, while an empty one prints an opening (STRING) [ line and a
      // closing bracket with nothing between them.
      if (getValues() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Values are appended raw, so a null element prints as null; for values {"a","b"} the
         // output is a line with a followed by a comma, then a line with b.
         for (int i = 0; i < getValues().length; i++) {
            objString.append("      ").append(getValues()[i]);
            if (i < getValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
