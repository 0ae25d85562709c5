/*
 * Holds one seriesVersion string on a VsanDpFault subclass. The value is set by the one-argument
 * constructor or setSeriesVersion and read by getSeriesVersion. toString prints the inherited
 * faultCause and faultMessage first, then seriesVersion, each on its own line indented three
 * spaces, inside a block headed by the fault type name.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Current DP service series version does not support certain DP API.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultUnsupportedSeriesVersion")
@propertyOrder("seriesVersion")
public class UnsupportedSeriesVersion extends VsanDpFault {
    private static final long serialVersionUID = 1L;

    public UnsupportedSeriesVersion() {
    }

    /**
     * Stores the value as given, with no check, so a null or empty version is kept and later
     * prints as it is.
     */
    public UnsupportedSeriesVersion(
            String seriesVersion) {
        this.seriesVersion = seriesVersion;
    }

    /** The series version. */
    @versionClass(version11.class)
    private String seriesVersion;

    /**
     * Getter for the seriesVersion property.
     *
     * @return The series version.
     */
    @versionClass(version11.class)
    public String getSeriesVersion() {
        return this.seriesVersion;
    }

    /**
     * Setter for the seriesVersion property.
     *
     * @param seriesVersion The series version.
     */
    @versionClass(version11.class)
    public void setSeriesVersion(String seriesVersion) {
        this.seriesVersion = seriesVersion;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity of the buffer; it grows if the cause or message text
        // is longer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.UnsupportedSeriesVersion) {\n");
        {
            objString.append("   ").append("faultCause = ");
            if (this.getFaultCause() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getFaultCause() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("faultMessage = ");
            if (this.getFaultMessage() == null) {
                objString.append("null");
            } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                // Only entries below length minus one get a comma. With two messages, each goes on
                // its own line indented six spaces, and only the first ends with a comma.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("seriesVersion = ");
            objString.append(this.getSeriesVersion());
            // The last property ends with a plain newline and no comma. For a null cause, null
            // messages and seriesVersion x, the text ends with faultCause = null, faultMessage =
            // null and seriesVersion = x on separate lines, then a closing brace.
            objString.append("\n");
        }
        objString.append("}");
        return objString.toString();
    }
}
