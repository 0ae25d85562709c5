/*
 * Holds a fault identifying a series by a String seriesId, added to the faultCause and
 * faultMessage inherited from VsanDpFault. The id is set by the constructor or setter, and
 * toString renders all three fields as a brace-wrapped block with seriesId last.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultSeriesNotFound")
@propertyOrder("seriesId")
public class SeriesNotFound extends VsanDpFault {

    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String seriesId;

    /**
     * seriesId stays null until setSeriesId is called.
     */
    public SeriesNotFound() {
    }

    public SeriesNotFound(String seriesId) {
        this.seriesId = seriesId;
    }

    @versionClass(version11.class)
    public String getSeriesId() {
        return seriesId;
    }

    @versionClass(version11.class)
    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public String toString() {

        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.vsandp.fault.SeriesNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Null checks make a missing cause or message array print as null instead of being passed
        // to StringUtil.indent or indexed.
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
            // Indexes run from 0 to length - 1, and the comma test is false only for the last, so
            // a single message prints with no comma.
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
        // A null seriesId prints as null, as StringBuilder does for any null String.
        objString.append(getSeriesId());
        objString.append("\n}");

        return objString.toString();
    }
}
