/*
 * Pairs a uuid string with an optional error message as a data object, set through the
 * two-argument constructor, the public fields or the setters, none of which check their values.
 * Only the errMessage accessors are marked @optional. toString prints the inherited dynamicType
 * and dynamicProperty and then both fields as indented text.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type contains the uuid of a vsan object which could not be
 * fixed, with an optional error message.
 */
@versionClass(
    version9.class
)
@wsdlName("VsanFailedRepairObjectResult")
@data
@propertyOrder({"uuid","errMessage", } )
public class VsanFailedRepairObjectResult extends DynamicDataImpl {

    // A fixed serialVersionUID keeps serialized instances readable after the class is recompiled
    // with changes.
    private static final long serialVersionUID = 1L;

    public String uuid;

    public String errMessage;

    public VsanFailedRepairObjectResult() {
    }

    // Both values are stored as given, so either may be null.
    public VsanFailedRepairObjectResult(
            final String uuid, 
            final String errMessage) {
        this.uuid = uuid;
        this.errMessage = errMessage;

    }

    @versionClass(
        version9.class
    )
    public String getUuid() {
        return uuid;
    }

    @versionClass(
        version9.class
    )
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @optional
    @versionClass(
        version9.class
    )
    public String getErrMessage() {
        return errMessage;
    }

    @optional
    @versionClass(
        version9.class
    )
    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The capacity of 160 is a sizing hint only, and the builder grows if the text runs
        // longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.VsanFailedRepairObjectResult) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property goes on its own line, with a comma after every one but the
            // last; for three properties, i = 0 and i = 1 get commas and i = 2 does not.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // StringBuilder.append prints a null String as "null", so an unset uuid or errMessage
        // still produces readable output.
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("errMessage = ").append(getErrMessage()).append("\n");
        objString.append("}");

        return objString.toString();
    }

}
