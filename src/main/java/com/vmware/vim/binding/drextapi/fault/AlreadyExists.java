/*
 * Fault reporting that a named object already exists, holding that single name. The name is set
 * through the one-argument constructor or the setter. toString prints the inherited fault cause
 * and message list, followed by the name.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>AlreadyExists</code> indicates that the named object already exists.
 *
 */
@versionClass(version5.class)
@wsdlName("SrmFaultAlreadyExists")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("drextapi.fault.AlreadyExists")
public class AlreadyExists extends MethodFault {
    // Fixed serialization version; altering it breaks deserialization of instances serialized
    // under the old value.
    private static final long serialVersionUID = 1L;

    public AlreadyExists() {
    }

    public AlreadyExists(
            String name) {
        // Stored as given, with no check, so null or an empty string is accepted.
        this.name = name;
    }

    @optional
    @versionClass(version5.class)
    private String name;
    /**
     * Name of the existing object.
     */
    @optional
    @versionClass(version5.class)
    public String getName() {
        return name;
    }
    @optional
    @versionClass(version5.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * String representation of this instance
     */
    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows if the cause or messages render
        // longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(drextapi.fault.AlreadyExists) {\n");

        //
        // Append the content of Inherited members
        //
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // An empty message array prints the opening line and then the closing bracket, with no
            // entries between them.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "",
                        true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        //
        // Append the content of this class members
        //
        objString.append("   ");
        objString.append("name = ");
        // A name that was never set prints as null here, since StringBuilder.append writes null
        // Strings that way.
        objString.append(getName());
        // Name is the only field of its own, so it closes the block with the brace instead of a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

}
