/*
 * Defines a fault with no fields of its own. It adds only its wire and evdatix names to the
 * faultTypeId and data from ExtendedFault. toString prints the four inherited fields in order,
 * cause, messages, type id and data, one per indented line. Arrays are printed as bracketed lists
 * and null values as null.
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
 * Certificate already exists on the host 
 */
@versionClass(v8_0_0_1.class)
@wsdlName("rbd1FaultCustomCertificateExistsFault")
@fullyQualifiedEvdatixName("rbd.fault.CustomCertificateExistsFault")
public class CustomCertificateExistsFault extends ExtendedFault {
    /**
     * Fixed at 1L so the serialized form keeps the same ID. Changing it breaks reading older
     * streams.
     */
    private static final long serialVersionUID = 1L;

    public CustomCertificateExistsFault() {
    }

    /**
     * Both arguments go straight to ExtendedFault. This class stores nothing of its own.
     */
    public CustomCertificateExistsFault(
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
        // 160 is the builder's initial capacity, smaller than in the faults that also print a
        // name. The builder grows past it as needed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(rbd.fault.CustomCertificateExistsFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints null. A present one is turned into text and passed through
        // StringUtil.indent with false.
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
            // Writes one message per line with commas between them. With three messages the third
            // has no comma, and an empty array prints only the header and "   ]".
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
        // StringBuilder turns a null faultTypeId into the text null.
        objString.append(getFaultTypeId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            // The data entries follow the same list layout under a (vim.KeyValue) header.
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
        // data is the last field printed, so it ends with a bare newline rather than ",\n".
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
