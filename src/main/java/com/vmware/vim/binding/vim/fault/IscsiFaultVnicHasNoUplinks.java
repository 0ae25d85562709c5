/*
 * Represents a fault extending IscsiFault that adds one string property, vnicDevice, and turns the
 * inherited cause and messages plus that property into indented text. The device is supplied
 * through the constructor or later through the setter. The getter returns the stored value
 * untouched, null included. The annotations bind the class and its single property to version7 and
 * to the WSDL and qualified names shown.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network adapter has no uplinks.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasNoUplinks")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicHasNoUplinks")
public class IscsiFaultVnicHasNoUplinks extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicHasNoUplinks() {
    }

    /**
     * Keeps the given string without validation; null and empty values pass through.
     */
    public IscsiFaultVnicHasNoUplinks(String vnicDevice) {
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
     * Emits the qualified type name and then one indented line each for cause, messages and
     * device. When only vnicDevice is set, to "dev0", the result reads
     * "(vim.fault.IscsiFaultVnicHasNoUplinks) {\n   faultCause = null,\n   faultMessage = null,\n
     * vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicHasNoUplinks) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The "" + step calls the cause's toString, and StringUtil.indent then receives that
            // text with the false flag, where each message gets true.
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
                // A comma follows each message but the last; with two entries only index 0 gets
                // one. An empty array yields "[\n" followed by "   ]".
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // Appending a null String produces "null", so no null check is needed for the device.
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
