/*
 * Holds a report result made of one array of product utilization records and renders it as
 * indented text after the inherited dynamic type and dynamic properties. The array field is filled
 * by the one-argument constructor or the setter and is null after the no-argument constructor. All
 * output is built through the getters, so the printed text reflects what those getters return at
 * the moment toString runs.
 */
package com.vmware.vim.binding.impl.cis.license.report;

public class ReportProductResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.license.report.ReportProductResult {

////////////////////////////////////////////
// Class ReportProductResultImpl
//

   private static final long serialVersionUID = 1L;


////////////////////////////////////////////
// Property reportProductUtilizations of class ReportProductResultImpl
//

   private com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] reportProductUtilizations;


////////////////////////////////////////////
// Class ReportProductResultImpl constructors
//

   public ReportProductResultImpl() {
      super();
   }

   public ReportProductResultImpl(com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] _reportProductUtilizations) {
      super();

      // Stores the caller's array itself, not a copy; changing an element afterwards changes what
      // this object returns and prints.
      this.reportProductUtilizations = _reportProductUtilizations;
   }


////////////////////////////////////////////
// Property accessors of class ReportProductResultImpl
//

   public com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] getReportProductUtilizations() {
      return this.reportProductUtilizations;
   }

   public void setReportProductUtilizations(com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] _reportProductUtilizations) {
      this.reportProductUtilizations = _reportProductUtilizations;
   }


////////////////////////////////////////////
// ToString method
//

   public String toString() {
      // 120 is just the builder's initial capacity; it expands as the text grows.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.license.report.ReportProductResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // The comma test compares against length-1, so for four elements commas follow indexes
            // 0, 1 and 2 only.
            if (i < this.getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This comma and newline are written whether or not dynamic properties exist, because
      // another field always follows.
      objString.append(",\n");

      objString.append("   ");
      objString.append("reportProductUtilizations = ");
      if (this.getReportProductUtilizations() == null) {
         objString.append("null");
      } else {
         // For an empty array the loop body never runs, leaving only this header line and the
         // closing bracket.
         objString.append("(cis.license.report.ReportProductUtilization) [\n");
         for (int i=0; i<this.getReportProductUtilizations().length; i++) {
            objString.append("      ");
            // Each element is turned into text with "" + element, which yields the word null for a
            // null element instead of throwing, before being passed to StringUtil.indent.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getReportProductUtilizations()[i], true));
            if (i < this.getReportProductUtilizations().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
