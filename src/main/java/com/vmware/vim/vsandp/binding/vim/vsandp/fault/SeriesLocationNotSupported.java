/*
 * Holds a fault that pairs a series id with a location string, both plain Strings added to the
 * faultCause and faultMessage inherited from VsanDpFault. Values come from the two-argument
 * constructor or the setters. toString prints the inherited fields first, then seriesId and
 * unsupportedLocation in the same order @propertyOrder lists them.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultSeriesLocationNotSupported")
@propertyOrder({"seriesId", "unsupportedLocation"})
public class SeriesLocationNotSupported extends VsanDpFault {

    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String seriesId;

    @versionClass(version11.class)
    private String unsupportedLocation;

    // Both strings stay null until set.
    public SeriesLocationNotSupported() {
    }

    // Arguments are taken in declaration order, seriesId first; swapping them still compiles since
    // both are Strings.
    public SeriesLocationNotSupported(String seriesId, String unsupportedLocation) {
        this.seriesId = seriesId;
        this.unsupportedLocation = unsupportedLocation;
    }

    @versionClass(version11.class)
    public String getSeriesId() {
        return seriesId;
    }

    @versionClass(version11.class)
    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @versionClass(version11.class)
    public String getUnsupportedLocation() {
        return unsupportedLocation;
    }

    @versionClass(version11.class)
    public void setUnsupportedLocation(String unsupportedLocation) {
        this.unsupportedLocation = unsupportedLocation;
    }

    @Override
    public String toString() {

        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.vsandp.fault.SeriesLocationNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The cause is null-checked and otherwise indented with the flag false; faultMessage
        // entries below use true.
        if (getFaultCause() == null) {
            objString.append ("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With messages a and b, the block reads an opening line, a followed by a comma, then
            // b, then a closing bracket, each on its own line.
            for (int i = 0; (i < getFaultMessage().length); i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < (getFaultMessage().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("seriesId = ");
        // Both strings are appended without a check, so an unset one shows as null; only
        // unsupportedLocation, being last, is followed by the closing brace.
        objString.append(getSeriesId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("unsupportedLocation = ");
        objString.append(getUnsupportedLocation());
        objString.append("\n}");

        return objString.toString();
    }
}
