/*
 * Defines a MethodFault with a single optional name and no faultTypeId or data. The name is set
 * through the constructor or setName and is stored as given. toString prints faultCause,
 * faultMessage and name, one per indented line, with null shown as null.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault: InvalidProxyServerFault
 * 
 * <p>Thrown if the provided proxy server is not valid.
 * 
 */
@versionClass(version3.class)
@wsdlName("rbd1FaultInvalidProxyServerFault")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("rbd.fault.InvalidProxyServerFault")
public class InvalidProxyServerFault extends MethodFault {
    // The fixed ID of 1L keeps serialized instances readable for as long as it is unchanged.
    private static final long serialVersionUID = 1L;

    // Defaults to null. Neither constructor substitutes a default value.
    @optional
    @versionClass(version3.class)
    private String name;

    public InvalidProxyServerFault() {
    }

    // Saves name directly. A null argument is kept as null.
    public InvalidProxyServerFault(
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
        // Overwrites the name with no validation.
        this.name = val;
    }

    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // 120 is an initial size only. Longer output expands the buffer.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(rbd.fault.InvalidProxyServerFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Prints null for no cause. Otherwise the cause's text goes through StringUtil.indent with
        // false.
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
            // Lists the messages with a comma after each but the last. An empty array leaves only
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
        // The final field gets a bare newline, so the text ends "name = x", a newline and "}".
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
