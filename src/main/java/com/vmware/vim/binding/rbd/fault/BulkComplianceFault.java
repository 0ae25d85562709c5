/*
 * Defines a fault that carries an optional name besides the faultTypeId and data it gets from
 * ExtendedFault. The values arrive through the three-argument constructor or through setName after
 * the empty constructor, and they are stored unchecked. toString walks the inherited faultCause,
 * faultMessage, faultTypeId and data, then name. It prints each field on an indented line and
 * gives a null field the word null.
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
 * This fault is identified by its wsdlName and evdatix name rather than the Java class name. The
 * toString header repeats the evdatix name, so change both together. propertyOrder covers only name,
 * because faultTypeId and data come from ExtendedFault.
 */
@versionClass(version3.class)
@wsdlName("rbd1FaultBulkComplianceFault")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("rbd.fault.BulkComplianceFault")
public class BulkComplianceFault extends ExtendedFault {
    // A constant 1L keeps the serialization ID fixed across builds. Changing it makes streams
    // written with the old value unreadable.
    private static final long serialVersionUID = 1L;

    // Left null by the empty constructor. It is printed as null in that case.
    @optional
    @versionClass(version3.class)
    private String name;

    public BulkComplianceFault() {
    }

    // Passes faultTypeId and data up to ExtendedFault before storing name. Nothing here rejects
    // null arguments.
    public BulkComplianceFault(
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
        // No validation or copy happens here. The next getName returns exactly this reference.
        this.name = val;
    }

    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // The starting capacity of 200 is a size hint only. Longer output still works because the
        // builder expands.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(rbd.fault.BulkComplianceFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The null check prints null directly. A present cause has its text run through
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
            // The loop adds a comma after each element except the last. For messages a, b, c the
            // lines read "a,", "b,", "c", followed by "   ]". A zero-length array leaves only the
            // header and the bracket.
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
        // A null faultTypeId is written as null by StringBuilder.append.
        objString.append(getFaultTypeId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            // Prints the key-value entries the same way, one per line under a (vim.KeyValue)
            // header.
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
        // The final field takes "\n" rather than ",\n", so no trailing comma precedes the closing
        // brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
