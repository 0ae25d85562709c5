/*
 * Holds a single name string as dynamic data, set through the constructor or the setter and
 * returned unchanged. toString prints the inherited dynamic type and properties, then the name
 * inline and unquoted.
 */
package com.vmware.vim.binding.impl.cis.license.report;

import com.vmware.vim.binding.cis.license.report.ReportLicenseInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReportLicenseInfoImpl
   extends DynamicDataImpl
   implements ReportLicenseInfo
{
    private static final long serialVersionUID = 1L;
    /**
     * Any string or null is accepted; a null name prints as the word null.
     */
    private String name;

    public ReportLicenseInfoImpl() {}

    public ReportLicenseInfoImpl(
            final String name
    ) {
        // Stored as given with no trimming or validation.
        this.name = name;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(
            final String name
   ) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(cis.license.report.ReportLicenseInfo) {\n");
        objString.append("   ").append("dynamicType = ");
                  objString.append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
                // Each property is printed through its own toString, reached by the "" +
                // concatenation, then indented with the flag true used for array elements.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
                  // The name is the only and last field, so no comma follows it before the closing
                  // brace.
                  objString.append(this.getName());
        objString.append("\n}");
        return objString.toString();
    }
}
