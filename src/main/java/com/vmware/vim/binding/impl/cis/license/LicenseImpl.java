/*
 * Pairs a URI id with a LicenseInfo and prints them as a brace-delimited, indented text block
 * after the inherited dynamic fields. The constructor and the setters keep the given references
 * directly. The nested info text comes from the LicenseInfo object's own toString.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class LicenseImpl extends DynamicDataImpl implements License {
    /**
     * Serialization version; keep it fixed so that stored instances remain readable.
     */
    private static final long serialVersionUID = 1L;

    private URI id;
    private LicenseInfo info;

    /**
     * Leaves id and info null.
     */
    public LicenseImpl()
    {
    }

    public LicenseImpl(URI id, LicenseInfo info
    ) {
        this.id = id;
        this.info = info;
    }

    public URI getId() {
        return id;
    }

    public void setId(URI id) {
        this.id = id;
    }

    public LicenseInfo getInfo() {
        return info;
    }

    public void setInfo(LicenseInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);

        objString.append("(cis.license.License) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null prints the word null, while an empty array prints a header line followed by the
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
                // A comma follows each element but the last; one property gets no comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("id = ");
        // A null URI prints as the text null.
        objString.append(getId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("info = ");
        // The null check keeps a missing info out of the nested formatting call.
        if (getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInfo(), false));
        }
        // info is the final entry, so it has no trailing comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
