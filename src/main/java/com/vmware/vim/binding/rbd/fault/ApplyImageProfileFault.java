/*
 * Defines a fault that adds an optional name to the fault type id and key-value data it inherits
 * from ExtendedFault. Callers can fill it through the three-argument constructor, or through the
 * empty constructor and then setName. Neither path checks or copies the values. toString reads
 * every field through its getter, including faultCause and faultMessage from the superclass, and
 * writes one field per line for logs.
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
 * The wsdlName and evdatix name, not the Java class name, identify this fault, and the toString
 * header repeats the evdatix name. propertyOrder lists only name, not the inherited faultTypeId and
 * data.
 */
@versionClass(version3.class)
@wsdlName("rbd1FaultApplyImageProfileFault")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("rbd.fault.ApplyImageProfileFault")
public class ApplyImageProfileFault extends ExtendedFault {
    // The serialVersionUID is fixed at 1L so the Java serialization ID stays stable. Changing it
    // would stop earlier serialized instances from being read back.
    private static final long serialVersionUID = 1L;

    // Stays null until set. toString then prints it as the word null.
    @optional
    @versionClass(version3.class)
    private String name;

    public ApplyImageProfileFault() {
    }

    // faultTypeId and data go to ExtendedFault, and only name is kept here. Any of the three may
    // be null.
    public ApplyImageProfileFault(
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
        // Stores the reference as given, with no check, so passing null clears the name.
        this.name = val;
    }

    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // 200 is only the starting capacity. The builder grows when the text runs longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(rbd.fault.ApplyImageProfileFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints as null. Otherwise the cause's own text goes through
        // StringUtil.indent with the flag false.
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
            // Each message sits on its own line, six spaces in, and a comma follows every element
            // but the last. Two messages give "m0," and "m1" before "   ]". An empty array prints
            // only the header line and the closing bracket.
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
        // StringBuilder writes a null String as null, so this field needs no null check.
        objString.append(getFaultTypeId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.KeyValue) [\n");
            // Uses the same list layout as the messages, under a (vim.KeyValue) header. A null
            // array prints null.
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
        // name is the last field, so it ends with a bare newline instead of ",\n", and the text
        // closes with "}".
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
