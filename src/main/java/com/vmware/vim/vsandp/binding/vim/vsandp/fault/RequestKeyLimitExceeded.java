/*
 * Holds a fault reporting a request-key limit as an int, next to the faultCause and faultMessage
 * inherited from VsanDpFault. It is filled through either constructor or the setter, and toString
 * renders all three fields as one indented, brace-wrapped text block.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultRequestKeyLimitExceeded")
@propertyOrder("requestKeyLimit")
public class RequestKeyLimitExceeded extends VsanDpFault {

    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private int requestKeyLimit;

    /**
     * Leaves requestKeyLimit at the int default 0 until the setter runs.
     */
    public RequestKeyLimitExceeded() {
    }

    public RequestKeyLimitExceeded(int requestKeyLimit) {
        this.requestKeyLimit = requestKeyLimit;
    }

    @versionClass(version11.class)
    public int getRequestKeyLimit() {
        return requestKeyLimit;
    }

    @versionClass(version11.class)
    public void setRequestKeyLimit(int requestKeyLimit) {
        this.requestKeyLimit = requestKeyLimit;
    }

    @Override
    public String toString() {

        // 120 is only a starting capacity; the builder grows when the cause or messages run
        // longer.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(vim.vsandp.fault.RequestKeyLimitExceeded) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null instead of calling toString on it.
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
            // Only entries before the last get a comma: with two messages, index 0 ends in "," and
            // index 1 does not; an empty array prints just the opening line and the closing
            // bracket.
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
        objString.append("requestKeyLimit = ");
        objString.append(getRequestKeyLimit());
        objString.append("\n}");

        return objString.toString();
    }
}
