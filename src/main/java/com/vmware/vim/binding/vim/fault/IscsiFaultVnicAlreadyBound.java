/*
 * Holds a fault with a single string property, vnicDevice, added to the cause and message fields
 * it inherits from IscsiFault, and prints all three as indented text. Callers pass the device to
 * the constructor, or create an empty instance and call the setter. The getter returns whatever
 * was stored, null included. The annotations tie the class and its one property to version7 and to
 * the listed WSDL and qualified names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has already been bound.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicAlreadyBound")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicAlreadyBound")
public class IscsiFaultVnicAlreadyBound extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicAlreadyBound() {
    }

    /**
     * Stores the argument as given with no check, so a null or empty device is accepted.
     */
    public IscsiFaultVnicAlreadyBound(String vnicDevice) {
        this.vnicDevice = vnicDevice;
    }

    /**
     * Getter for the vnicDevice property.
     *
     * @return String vnicDevice property value
     */
    @versionClass(version7.class)
    public String getVnicDevice() {
        return vnicDevice;
    }

    /**
     * Setter for the vnicDevice property.
     * @param vnicDevice property value
     */
    @versionClass(version7.class)
    public void setVnicDevice(String vnicDevice) {
        this.vnicDevice = vnicDevice;
    }

    /**
     * Prints one line per field under the qualified type name; with no cause, no messages and
     * vnicDevice "dev0" the result is "(vim.fault.IscsiFaultVnicAlreadyBound) {\n   faultCause =
     * null,\n   faultMessage = null,\n   vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicAlreadyBound) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The concatenation calls the cause's own toString, and that text goes through
            // StringUtil.indent with false, where each message below passes true.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                // Every message except the last gets a comma; with two messages the first ends
                // ",\n" and the second "\n". An empty array prints the opening bracket line
                // followed directly by "   ]".
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // Appending a null String writes "null", so an unset vnicDevice looks just like the null
        // branches above.
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
