/*
 * Defines a fault with an optional name on top of ExtendedFault's faultTypeId and data. The fields
 * are filled once, through the constructor or the setter, and are read back unchanged by getName
 * and the inherited getters. toString gathers all five fields in a fixed order: cause, messages,
 * type id, data, name. It prints arrays as bracketed lists and null values as null.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.ExtendedFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotation strings name this fault on the wire and in evdatix, and the toString header must
 * match the evdatix name. Only name is listed in propertyOrder because faultTypeId and data are
 * inherited.
 */
@versionClass(version3.class)
@wsdlName("rbd1FaultBulkRemediateFault")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("rbd.fault.BulkRemediateFault")
public class BulkRemediateFault extends ExtendedFault {
    // The constant serialization ID of 1L must stay the same for earlier serialized forms of this
    // class to deserialize.
    private static final long serialVersionUID = 1L;

    // Optional and null by default. No constructor or setter gives it a fallback value.
    @optional
    @versionClass(version3.class)
    private String name;

    public BulkRemediateFault() {
    }

    // Delegates faultTypeId and data to the ExtendedFault constructor and sets name itself. Null
    // is accepted for each.
    public BulkRemediateFault(
        String                                        faultTypeId, 
        KeyValue[]                                    data, 
        String                                        name
    ) {
        super(faultTypeId, data);
        this.name = name;
    }

    /**
     * Get name.
     *
     * @return value.
     */
    @optional
    @versionClass(version3.class)
    public String getName() {
        return this.name;
    }

    /**
     * Set name.
     *
     * @param val.
     */
    @optional
    @versionClass(version3.class)
    public void setName(String val) {
        // Overwrites name with whatever is passed, including null.
        this.name = val;
    }

    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // The initial capacity of 200 only avoids early resizing. It is not a limit on the output.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(rbd.fault.BulkRemediateFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause yields null. Otherwise "" + cause turns the cause into text, which
        // StringUtil.indent then processes with the flag false.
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
            // Elements are joined by commas with none after the last. A one-element array prints
            // "m" alone on its line, and an empty array prints just the header and "   ]".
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
        // Appending a null String gives null, so no branch is needed for this field.
        objString.append(getFaultTypeId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            // Applies the same bracketed, comma-separated layout to data, six spaces in per entry.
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
        objString.append(",\n");

        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        // As the last field, name is followed by a plain newline, then the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
