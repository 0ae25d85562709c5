/*
 * Pairs a URI identifier with a ReportAssetInfo describing the asset. Both references are stored
 * as given by the constructor or setters, so either may be null and the info object is shared with
 * whoever supplied it. toString prints the id inline and the info as a nested block produced by
 * the info's own toString.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.ReportAsset;
import com.vmware.vim.binding.cis.license.report.ReportAssetInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class ReportAssetImpl
   extends DynamicDataImpl
   implements ReportAsset
{
    private static final long serialVersionUID = 1L;
    /**
     * Printed through URI's own toString, so the output shows the identifier in its string form.
     */
    private URI id;
    private ReportAssetInfo assetInfo;

    public ReportAssetImpl() {}

    public ReportAssetImpl(
            final URI id,
            final ReportAssetInfo assetInfo
    ) {
        // Neither argument is checked, so passing null for either gives the same state as leaving
        // that field unset.
        this.id = id;
        this.assetInfo = assetInfo;
    }

    @Override
    public URI getId()
    {
        return id;
    }

    @Override
    public void setId(
            final URI id
   ) {
        this.id = id;
    }

    @Override
    public ReportAssetInfo getAssetInfo()
    {
        return assetInfo;
    }

    @Override
    public void setAssetInfo(
            final ReportAssetInfo assetInfo
   ) {
        this.assetInfo = assetInfo;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.report.ReportAsset) {\n");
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
        objString.append("   ").append("id = ");
                  // A null id prints as null, because StringBuilder.append(Object) handles null
                  // without throwing.
                  objString.append(this.getId()).append(",\n");
        objString.append("   ").append("assetInfo = ");
        // The info is the only nested object here, so it gets an explicit null check and otherwise
        // passes through StringUtil.indent with the flag false.
        if (this.getAssetInfo() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getAssetInfo(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
