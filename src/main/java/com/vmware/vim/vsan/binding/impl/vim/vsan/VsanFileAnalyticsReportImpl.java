/*
 * Models a file analytics report as a mutable data object: a grouping key, an array of categories
 * and an array of report data rows. Values come in through the constructor or setters and go out
 * through the getters unchanged and uncopied. toString nests its output: the base dynamic fields
 * first, then the grouping key, then the categories as plain strings. Each report data row
 * follows, rendered by that row's own toString and indented under this report.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/**
 * Implementation of {@link com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReport}
*/

public class VsanFileAnalyticsReportImpl
extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements
com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReport {

   private static final long serialVersionUID = 1L;

   private String reportGroupedBy;

   private String[] categories;

   /**
    * Elements are report data interface instances; nothing here ties their number or order to the
    * categories array.
    */
   private com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportData[] reportData;

   /**
    * Creates a new uninitialized instance
   */
   public VsanFileAnalyticsReportImpl() {
      super();
    }

   /**
    * Creates an instance with specified arguments.
   */
   public VsanFileAnalyticsReportImpl(
            String reportGroupedBy,
            String[] categories,
            com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportData[] reportData) {
      super();
      this.reportGroupedBy = reportGroupedBy;
      this.categories = categories;
      // Both arrays are kept by reference, so later changes to either array through the caller's
      // reference show up here.
      this.reportData = reportData;
    }

   /** {@inheritDoc} */
   public String getReportGroupedBy() {
      return this.reportGroupedBy;
    }

   /** {@inheritDoc} */
   public void setReportGroupedBy(String reportGroupedBy) {
      this.reportGroupedBy = reportGroupedBy;
      }

   /** {@inheritDoc} */
   public String[] getCategories() {
      return this.categories;
    }

   /** {@inheritDoc} */
   public void setCategories(String[] categories) {
      this.categories = categories;
      }

   /** {@inheritDoc} */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportData[] getReportData() {
      return this.reportData;
    }

   /** {@inheritDoc} */
   public void setReportData(
             com.vmware.vim.vsan.binding.vim.vsan.VsanFileAnalyticsReportData[] reportData) {
      this.reportData = reportData;
      }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanFileAnalyticsReport) {\n");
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
      objString.append("   ").append("reportGroupedBy = ").append(getReportGroupedBy()).append(",\n");
      objString.append("   ").append("categories = ");
      // A null categories array prints as null, and an empty one prints only the opening and
      // closing bracket lines.
      if (getCategories() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getCategories().length; i++) {
            objString.append("      ").append(getCategories()[i]);
            if (i < getCategories().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reportData = ");
      if (getReportData() == null) {
         objString.append("null");
      } else {
         // Each row becomes text through string concatenation, which calls its toString or yields
         // null for a null element. The result goes through the indent utility before the
         // six-space prefix is added.
         objString.append("(vim.vsan.VsanFileAnalyticsReportData) [\n");
         for (int i = 0; i < getReportData().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" +
            getReportData()[i], true));
            // The comma goes after every row but the last; with three rows, rows 0 and 1 end in a
            // comma and row 2 does not.
            if (i < getReportData().length - 1) {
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
