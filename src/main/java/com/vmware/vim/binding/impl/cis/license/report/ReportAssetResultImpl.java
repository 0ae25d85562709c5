/*
 * Collects an array of ReportAssetUtilization entries into one result object. The getter and
 * setter hand the same array reference through, so changes a caller makes to the array or its
 * elements show up in later calls and in toString. toString prints each utilization's own
 * multi-line text as an indented list item inside the braced block.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.ReportAssetResult;
import com.vmware.vim.binding.cis.license.report.ReportAssetUtilization;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReportAssetResultImpl
   extends DynamicDataImpl
   implements ReportAssetResult
{
    private static final long serialVersionUID = 1L;
    /**
     * A null array and an empty array print differently: null prints as null, and empty prints the
     * label followed by an empty bracket pair.
     */
    private ReportAssetUtilization[] reportAssetUtilizations;

    public ReportAssetResultImpl() {}

    public ReportAssetResultImpl(
            final ReportAssetUtilization[] reportAssetUtilizations
    ) {
        // Not copied, so the caller and this object share one array.
        this.reportAssetUtilizations = reportAssetUtilizations;
    }

    @Override
    public ReportAssetUtilization[] getReportAssetUtilizations()
    {
        return reportAssetUtilizations;
    }

    @Override
    public void setReportAssetUtilizations(
            final ReportAssetUtilization[] reportAssetUtilizations
   ) {
        this.reportAssetUtilizations = reportAssetUtilizations;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.report.ReportAssetResult) {\n");
        objString.append("   ").append("dynamicType = ");
                  objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("reportAssetUtilizations = ");
        // The null check comes before the length is read, so a null array never reaches the loop.
        if (this.getReportAssetUtilizations() == null) {
            objString.append("null");
        }
        else {
            objString.append("(cis.license.report.ReportAssetUtilization) [\n");
            for (int i = 0 ; i < this.getReportAssetUtilizations().length; i++) {
                // Each element's full toString text goes through StringUtil.indent with the flag
                // true; a null element prints as null through the "" + concatenation.
                objString.append("      ").append(StringUtil.indent("" + this.getReportAssetUtilizations()[i], true));
                // With two entries, only the first gets a comma, and each entry ends with a
                // newline before the closing bracket.
                if (i < this.getReportAssetUtilizations().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
