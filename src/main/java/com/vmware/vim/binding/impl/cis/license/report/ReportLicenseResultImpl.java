/*
 * Holds a report result made of one array of license utilization records and turns it into
 * indented, multi-line text. The array lives in a single field that the one-argument constructor
 * or the setter fills, and the no-argument constructor leaves it null. toString reads every value
 * through the getters, including the inherited dynamic type and dynamic property. A subclass that
 * overrides one of those getters therefore also changes the printed text.
 */
package com.vmware.vim.binding.impl.cis.license.report;

public class ReportLicenseResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.license.report.ReportLicenseResult {

////////////////////////////////////////////
// Class ReportLicenseResultImpl
//

   private static final long serialVersionUID = 1L;


////////////////////////////////////////////
// Property reportLicenseUtilizations of class ReportLicenseResultImpl
//

   private com.vmware.vim.binding.cis.license.report.ReportLicenseUtilization[] reportLicenseUtilizations;


////////////////////////////////////////////
// Class ReportLicenseResultImpl constructors
//

   public ReportLicenseResultImpl() {
      super();
   }

   public ReportLicenseResultImpl(com.vmware.vim.binding.cis.license.report.ReportLicenseUtilization[] _reportLicenseUtilizations) {
      super();

      // The array reference is kept as passed, not copied, so later writes by the caller into its
      // elements show up in getReportLicenseUtilizations and in toString.
      this.reportLicenseUtilizations = _reportLicenseUtilizations;
   }


////////////////////////////////////////////
// Property accessors of class ReportLicenseResultImpl
//

   public com.vmware.vim.binding.cis.license.report.ReportLicenseUtilization[] getReportLicenseUtilizations() {
      return this.reportLicenseUtilizations;
   }

   public void setReportLicenseUtilizations(com.vmware.vim.binding.cis.license.report.ReportLicenseUtilization[] _reportLicenseUtilizations) {
      this.reportLicenseUtilizations = _reportLicenseUtilizations;
   }


////////////////////////////////////////////
// ToString method
//

   public String toString() {
      // The capacity of 120 is only a starting size; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.license.report.ReportLicenseResult) {\n");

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
            // Puts a comma after each element except the last: with three elements, i = 0 and i =
            // 1 pass the test against length-1 = 2, and i = 2 does not.
            if (i < this.getDynamicProperty().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("reportLicenseUtilizations = ");
      if (this.getReportLicenseUtilizations() == null) {
         objString.append("null");
      } else {
         // An empty array still prints this header line and the closing bracket, so it stays
         // distinguishable from a null array, which prints the word null.
         objString.append("(cis.license.report.ReportLicenseUtilization) [\n");
         for (int i=0; i<this.getReportLicenseUtilizations().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getReportLicenseUtilizations()[i], true));
            if (i < this.getReportLicenseUtilizations().length-1) {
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
