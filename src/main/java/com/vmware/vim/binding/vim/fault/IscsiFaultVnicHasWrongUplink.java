/*
 * Models a fault whose only own property is the string vnicDevice, layered on the cause and
 * messages inherited from IscsiFault, with a toString that prints all three as indented text. One
 * constructor takes the device. The other leaves it null for the setter to fill. The getter simply
 * returns the field. The annotations attach version7, the WSDL name, the property order and the
 * qualified name to the class and its property.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network adapter is attached to a wrong uplink.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasWrongUplink")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicHasWrongUplink")
public class IscsiFaultVnicHasWrongUplink extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicHasWrongUplink() {
    }

    /**
     * The device is stored exactly as passed; null or an empty string is not rejected.
     */
    public IscsiFaultVnicHasWrongUplink(String vnicDevice) {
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
     * Lays out cause, messages and device on separate indented lines under the qualified type
     * name. For example, vnicDevice "dev0" with nothing else set yields
     * "(vim.fault.IscsiFaultVnicHasWrongUplink) {\n   faultCause = null,\n   faultMessage =
     * null,\n   vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicHasWrongUplink) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenating with "" runs the cause's toString; that text then goes to
            // StringUtil.indent with false, not the true used for messages.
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
                // The test adds a comma after every element except the last, so two messages print
                // as "first,\n" then "second\n". A zero-length array prints only the brackets.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // When vnicDevice is null, StringBuilder appends the literal "null".
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
