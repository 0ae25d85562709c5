/*
 * Holds a fault extending IscsiFault that adds the string property vnicDevice, and formats the
 * inherited cause and messages plus that property as indented text. A caller can set the device in
 * the constructor, or use the empty constructor and then the setter. The getter returns the field
 * untouched, including null. The annotations mark the class and its property with version7 and
 * supply the WSDL name, property order and qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specified vNIC was not found.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicNotFound")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicNotFound")
public class IscsiFaultVnicNotFound extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicNotFound() {
    }

    /**
     * Saves the argument directly, accepting null or empty strings without complaint.
     */
    public IscsiFaultVnicNotFound(String vnicDevice) {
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
     * Writes the qualified type name, then one indented line per field in the order cause,
     * messages, device. With device "dev0" and nothing else set:
     * "(vim.fault.IscsiFaultVnicNotFound) {\n   faultCause = null,\n   faultMessage = null,\n
     * vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Using "" + calls the cause's toString; that text is indented by StringUtil.indent
            // with false, where messages pass true.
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
                // The last message is left without a comma; for two messages only index 0 gets
                // one. An empty array leaves just the bracket lines.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // A null device is printed as the word "null" by StringBuilder.
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
