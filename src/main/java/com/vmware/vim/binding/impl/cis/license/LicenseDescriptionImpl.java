/*
 * Pairs a URI id with a LicenseDescriptionInfo and renders both as an indented text block, after
 * the inherited dynamic fields. Both fields are plain references, stored as given by the
 * constructor or the setters. The nested part of the output comes from the info object's own
 * toString.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseDescription;
import com.vmware.vim.binding.cis.license.LicenseDescriptionInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class LicenseDescriptionImpl extends DynamicDataImpl implements
      LicenseDescription {
    /**
     * Serialization version; keep it fixed so that earlier serialized instances still read back.
     */
    private static final long serialVersionUID = 1L;

    private URI id;
    private LicenseDescriptionInfo info;

    /**
     * Both id and info start null.
     */
    public LicenseDescriptionImpl()
    {
    }

    public LicenseDescriptionImpl(URI id,
                                  LicenseDescriptionInfo info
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

    public LicenseDescriptionInfo getInfo() {
        return info;
    }

    public void setInfo(LicenseDescriptionInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);

        objString.append("(cis.license.LicenseDescription) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null and empty arrays print differently: null as the word null, and empty as a bracket
        // pair with no entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                                                   + getDynamicProperty()[i],
                                                   true));
                // Commas go between elements only; for example, two properties give one comma,
                // after the first.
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
        // The URI is appended through its string form, and a null id prints as null.
        objString.append(getId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("info = ");
        // info is null-checked so that a missing value prints null instead of being passed to the
        // indent helper.
        if (getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInfo(), false));
        }
        // info is the last entry, so no trailing comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
