/*
 * Wraps an array of LicenseServiceInfo records, with the dynamic type and properties inherited
 * from DynamicDataImpl. The array is supplied through the constructor or the setter and returned
 * as the same reference. toString prints the inherited fields and then each record's own string
 * form, indented, inside a bracketed list.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.LicenseServiceInfo;
import com.vmware.vim.binding.cis.license.report.ReportResult;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReportResultImpl extends DynamicDataImpl
      implements ReportResult {

   /**
    * For serialVersionUID
    */
   private static final long serialVersionUID = 1L;

   private LicenseServiceInfo[]    licensnseServiceInfos;

   /**
    * Default constructor.
    */
   public ReportResultImpl() {
   }

   /**
    * The array is not copied, so the caller and this object share it.
    */
   public ReportResultImpl(LicenseServiceInfo[]    licensnseServiceInfos) {
      this.licensnseServiceInfos           = licensnseServiceInfos;
   }

   // Getters and setters.

   public LicenseServiceInfo[] getLicensnseServiceInfos() {
      return this.licensnseServiceInfos;
   }

   public void setLicensnseServiceInfos(LicenseServiceInfo[]  licensnseServiceInfos) {
      this.licensnseServiceInfos           = licensnseServiceInfos;
   }

   /**
    * Generates a string representation of this ReportResult object.
    */
   public String toString() {
      // 120 is only an initial capacity; the builder grows when the nested records print longer.
      StringBuilder objString = new StringBuilder(120);

      // Opening brace and newline
      objString.append("(cis.license.report.ReportResult) {\n");

      // Print dynamicType
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      // Print dynamicProperty
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Print licensnseServiceInfos
      objString.append("   ").append("licensnseServiceInfos = ");
      // With no array set, the field prints as null; with an empty array, only the header line and
      // the closing bracket appear.
      if (getLicensnseServiceInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.report.LicenseServiceInfo) [\n");
         for (int i = 0; i < getLicensnseServiceInfos().length; i++) {
            objString.append("      ");
            // For a LicenseServiceInfoImpl element this embeds its multi-line toString block;
            // getLicensnseServiceInfos is called again on each pass, so the loop reads the field
            // every time rather than a saved copy.
            objString.append(StringUtil.indent("" + getLicensnseServiceInfos()[i], true));
            if (i < getLicensnseServiceInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Ends the list without a comma because it is the last field before the closing brace.
      objString.append("\n");

      // Closing brace
      objString.append("}");

      return objString.toString();
   }
}
