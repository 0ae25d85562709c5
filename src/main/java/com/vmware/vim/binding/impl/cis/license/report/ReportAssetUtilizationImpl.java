/*
 * Ties one ReportAsset to a product id string and an array of CostUnitUsage entries. The
 * constructor and setters store the references as given, with no validation, so any field may be
 * null and the array is shared with the caller. toString prints the fields in declaration order:
 * the inherited dynamic type and properties, the asset as a nested block, the product id inline,
 * and each usage entry as an indented list item.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.report.ReportAsset;
import com.vmware.vim.binding.cis.license.report.ReportAssetUtilization;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReportAssetUtilizationImpl
   extends DynamicDataImpl
   implements ReportAssetUtilization
{
    private static final long serialVersionUID = 1L;
    /**
     * Held by reference; a ReportAssetImpl here carries its own id and info, which toString prints
     * nested inside this object's text.
     */
    private ReportAsset asset;
    /**
     * Printed inline and unquoted, so null and the text "null" look the same in the output.
     */
    private String productId;
    /**
     * Null prints as null, while an empty array prints an empty bracket pair.
     */
    private CostUnitUsage[] aggregatedCostUnitsUsage;

    public ReportAssetUtilizationImpl() {}

    /**
     * The argument order is asset, productId, then the usage array; all three are stored without
     * checks.
     */
    public ReportAssetUtilizationImpl(
            final ReportAsset asset,
            final String productId,
            final CostUnitUsage[] aggregatedCostUnitsUsage
    ) {
        this.asset = asset;
        this.productId = productId;
        this.aggregatedCostUnitsUsage = aggregatedCostUnitsUsage;
    }

    @Override
    public ReportAsset getAsset()
    {
        return asset;
    }

    @Override
    public void setAsset(
            final ReportAsset asset
   ) {
        this.asset = asset;
    }

    @Override
    public String getProductId()
    {
        return productId;
    }

    @Override
    public void setProductId(
            final String productId
   ) {
        this.productId = productId;
    }

    @Override
    public CostUnitUsage[] getAggregatedCostUnitsUsage()
    {
        return aggregatedCostUnitsUsage;
    }

    @Override
    public void setAggregatedCostUnitsUsage(
            final CostUnitUsage[] aggregatedCostUnitsUsage
   ) {
        this.aggregatedCostUnitsUsage = aggregatedCostUnitsUsage;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(cis.license.report.ReportAssetUtilization) {\n");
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
        objString.append("   ").append("asset = ");
        // The asset is a single nested object, so its text passes through StringUtil.indent with
        // the flag false rather than true.
        if (this.getAsset() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getAsset(), false));
        }
        // This separator is appended after both branches, so the comma appears whether or not the
        // asset is null.
        objString.append(",\n");
        objString.append("   ").append("productId = ");
                  // This line ends with a comma and newline because the usage array follows; only
                  // the final field omits the comma.
                  objString.append(this.getProductId()).append(",\n");
        objString.append("   ").append("aggregatedCostUnitsUsage = ");
        if (this.getAggregatedCostUnitsUsage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(cis.license.CostUnitUsage) [\n");
            for (int i = 0 ; i < this.getAggregatedCostUnitsUsage().length; i++) {
                // Each usage entry's text goes through StringUtil.indent with the flag true; a
                // null entry becomes null through the "" + concatenation.
                objString.append("      ").append(StringUtil.indent("" + this.getAggregatedCostUnitsUsage()[i], true));
                // With a single usage entry, the length minus one is 0, so no comma is written.
                if (i < this.getAggregatedCostUnitsUsage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
