/*
 * Holds one version string as a mutable data object built on DynamicDataImpl. toString renders
 * that string, together with the inherited dynamicType and dynamicProperty values, as an indented
 * multi-line text block. Values passed to the constructor or setter are stored as given and
 * returned unchanged by the getter.
 */
package com.vmware.vim.binding.impl.license;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.AboutInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AboutInfoImpl extends DynamicDataImpl implements AboutInfo {

    private static final long serialVersionUID = 1L;
    private String version;

    public AboutInfoImpl() {
    }

    // All args constructor
    public AboutInfoImpl(
            final String version
    ) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows if the dynamic properties or the
        // version are longer.
        final StringBuilder objString = new StringBuilder(120);

        objString.append("(license.AboutInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null, while an empty array prints the opening bracket
        // line followed directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getDynamicProperty()[i] +
                "", true));
                // Commas go between elements only, so with two properties the first line gets one
                // and the last gets none.
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("version = ");
        // A null version is not checked for and appears as the text null, which is how
        // StringBuilder.append writes a null string.
        objString.append(getVersion());
        objString.append("\n}");
        return objString.toString();
    }

}
