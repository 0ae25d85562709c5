/*
 * Pairs a URI identifier with a ReportLicenseInfo. Both references are stored and returned as
 * given, with no null checks, so the info object is shared with whoever set it. toString prints
 * the id inline and the info as a nested block built from the info's own toString, mirroring the
 * layout used for report assets.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.ReportLicense;
import com.vmware.vim.binding.cis.license.report.ReportLicenseInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class ReportLicenseImpl
   extends DynamicDataImpl
   implements ReportLicense
{
    private static final long serialVersionUID = 1L;
    /**
     * Printed through URI's toString; a null id prints as null.
     */
    private URI id;
    /**
     * Null until set, and toString then prints null for it instead of a nested block.
     */
    private ReportLicenseInfo info;

    public ReportLicenseImpl() {}

    public ReportLicenseImpl(
            final URI id,
            final ReportLicenseInfo info
    ) {
        // Either argument may be null; the result matches the no-argument constructor followed by
        // the setters.
        this.id = id;
        this.info = info;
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
    public ReportLicenseInfo getInfo()
    {
        return info;
    }

    @Override
    public void setInfo(
            final ReportLicenseInfo info
   ) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.report.ReportLicense) {\n");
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
                  // The id line ends with a comma because the info entry follows it.
                  objString.append(this.getId()).append(",\n");
        objString.append("   ").append("info = ");
        // The explicit null check keeps a missing info as the bare word null. A present one passes
        // through StringUtil.indent with the flag false, the form used for single nested objects.
        if (this.getInfo() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getInfo(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
