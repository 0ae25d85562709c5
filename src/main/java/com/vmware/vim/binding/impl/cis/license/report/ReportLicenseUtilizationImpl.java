/*
 * Holds one license together with the utilization of the products aggregated under it, and renders
 * both as indented text. Both fields start null with the no-argument constructor and are set
 * through the constructor or the setters, each on its own, with no check that either is present.
 * toString prints the inherited dynamic type and dynamic properties first, then the license as a
 * single nested value, then the product utilizations as a bracketed list, reading each through its
 * getter.
 */
package com.vmware.vim.binding.impl.cis.license.report;

public class ReportLicenseUtilizationImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.cis.license.report.ReportLicenseUtilization {

////////////////////////////////////////////
// Class ReportLicenseUtilizationImpl
//

   private static final long serialVersionUID = 1L;


////////////////////////////////////////////
// Property license of class ReportLicenseUtilizationImpl
//

   private com.vmware.vim.binding.cis.license.report.ReportLicense license;


////////////////////////////////////////////
// Property aggregatedProductsUtilization of class ReportLicenseUtilizationImpl
//

   private com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] aggregatedProductsUtilization;


////////////////////////////////////////////
// Class ReportLicenseUtilizationImpl constructors
//

   public ReportLicenseUtilizationImpl() {
      super();
   }

   public ReportLicenseUtilizationImpl(com.vmware.vim.binding.cis.license.report.ReportLicense _license, com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] _aggregatedProductsUtilization) {
      super();

      this.license = _license;
      // Both references are stored as given; the array is not copied, so the caller and this
      // object share the same elements.
      this.aggregatedProductsUtilization = _aggregatedProductsUtilization;
   }


////////////////////////////////////////////
// Property accessors of class ReportLicenseUtilizationImpl
//

   public com.vmware.vim.binding.cis.license.report.ReportLicense getLicense() {
      return this.license;
   }

   public void setLicense(com.vmware.vim.binding.cis.license.report.ReportLicense _license) {
      this.license = _license;
   }

   public com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] getAggregatedProductsUtilization() {
      return this.aggregatedProductsUtilization;
   }

   public void setAggregatedProductsUtilization(com.vmware.vim.binding.cis.license.report.ReportProductUtilization[] _aggregatedProductsUtilization) {
      this.aggregatedProductsUtilization = _aggregatedProductsUtilization;
   }


////////////////////////////////////////////
// ToString method
//

   public String toString() {
      // 160 is an initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.report.ReportLicenseUtilization) {\n");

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
            // Commas separate elements, with none after the last: for length 2 only i = 0 gets
            // one.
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
      objString.append("license = ");
      // A null license prints as the word null; otherwise its string form goes to
      // StringUtil.indent with false, while list elements below are passed with true.
      if (this.getLicense() == null) {
         objString.append("null");
      } else {
         // The "" + concatenation calls the license's toString to get the text handed to indent.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getLicense(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("aggregatedProductsUtilization = ");
      if (this.getAggregatedProductsUtilization() == null) {
         objString.append("null");
      } else {
         // Printed only for a non-null array; an empty array gives this header line followed
         // directly by the closing bracket.
         objString.append("(cis.license.report.ReportProductUtilization) [\n");
         for (int i=0; i<this.getAggregatedProductsUtilization().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getAggregatedProductsUtilization()[i], true));
            if (i < this.getAggregatedProductsUtilization().length-1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline rather than ",\n", so no trailing comma appears
      // before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
