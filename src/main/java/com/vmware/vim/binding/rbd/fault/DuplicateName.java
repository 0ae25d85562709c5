/*
 * Defines a fault that extends MethodFault directly and carries one optional name. It has no
 * faultTypeId or data. The name is set through the one-argument constructor or setName and is
 * returned unchanged by getName. toString prints faultCause, faultMessage and name, in that order.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception indicates that there already exists an object with the provided name.
 */
@versionClass(version1.class)
@wsdlName("rbd1FaultDuplicateName")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("rbd.fault.DuplicateName")
public class DuplicateName extends MethodFault {
    // The constant serialization ID of 1L must not change if earlier serialized instances are to
    // stay readable.
    private static final long serialVersionUID = 1L;

    // Null until assigned. The output then shows it as null.
    @optional
    @versionClass(version1.class)
    private String name;

    public DuplicateName() {
    }

    // Stores name as given. Only the MethodFault default constructor runs for the superclass.
    public DuplicateName(
        String name
    ) {
        this.name = name;
    }

    /**
     * Get name.
     *
     * @return value.
     */
    @optional
    @versionClass(version1.class)
    public String getName() {
        return this.name;
    }

    /**
     * Set name.
     *
     * @param val.
     */
    @optional
    @versionClass(version1.class)
    public void setName(String val) {
        // Replaces name with no check, so null is allowed.
        this.name = val;
    }

    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // 120 is a starting capacity only. Longer text makes the builder expand.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(rbd.fault.DuplicateName) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Prints null for a missing cause. Otherwise it prints the cause's text after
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
            // Commas separate the messages, with none after the last. An empty array prints just
            // the header and "   ]".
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
        objString.append("name = ");
        objString.append(getName());
        // name closes the list, so it takes a bare newline and no comma before "}".
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
