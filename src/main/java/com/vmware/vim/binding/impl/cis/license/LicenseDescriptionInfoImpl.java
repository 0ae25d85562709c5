/*
 * Carries no fields of its own, so its text form lists only the dynamicType and dynamicProperty
 * values inherited from DynamicDataImpl, inside the type header and braces. An instance can appear
 * as the nested info entry printed by LicenseDescriptionImpl.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseDescriptionInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseDescriptionInfoImpl extends DynamicDataImpl implements
      LicenseDescriptionInfo {
    /**
     * Serialization version; changing it breaks deserializing earlier streams.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Starting size only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(cis.license.LicenseDescriptionInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, while an empty array prints just the header line and the
        // closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                                                   + getDynamicProperty()[i],
                                                   true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // dynamicProperty is the last entry here, so it ends with a newline but no comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
