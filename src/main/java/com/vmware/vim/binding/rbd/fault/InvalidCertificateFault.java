/*
 * Defines a fault that adds no fields to ExtendedFault's faultTypeId and data. Its wire and
 * evdatix names set it apart from the other faults. toString lists the inherited cause, messages,
 * type id and data, in that order. Null fields print as null and arrays print as bracketed,
 * comma-separated lists.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.rbd.version.v8_0_0_1;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.ExtendedFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * InvalidCertificateFault: Passed in certificate could not be parsed
 */
@versionClass(v8_0_0_1.class)
@wsdlName("rbd1FaultInvalidCertificateFault")
@fullyQualifiedEvdatixName("rbd.fault.InvalidCertificateFault")
public class InvalidCertificateFault extends ExtendedFault {
    /**
     * Kept at 1L so the serialization ID stays the same. Changing it makes earlier streams fail to
     * load.
     */
    private static final long serialVersionUID = 1L;

    public InvalidCertificateFault() {
    }

    /**
     * Forwards both arguments to ExtendedFault unchanged. Null is not rejected here.
     */
    public InvalidCertificateFault(
        String                                        faultTypeId, 
        KeyValue[]                                    data
    ) {
        super(faultTypeId, data);
    }


    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // A starting capacity of 160 suits the four printed fields. The builder still grows if
        // they run longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(rbd.fault.InvalidCertificateFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause yields null. Otherwise the cause's text passes through StringUtil.indent
        // with false.
        if (getFaultCause() == null) {
            objString.append("null");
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
            // Each message takes a line, with commas after every entry except the last. No
            // messages gives the header and "   ]" only.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                  objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultTypeId = ");
        // A null faultTypeId prints as null because StringBuilder.append writes null Strings that
        // way.
        objString.append(getFaultTypeId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            // Prints the data entries in the same list form under a (vim.KeyValue) header.
            for (int i = 0; i < getData().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getData()[i], true));
                if (i < getData().length-1) {
                  objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // data is printed last, so it ends with a plain newline and then the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
