/*
 * Carries a fault that extends IscsiFault with one string, vnicDevice, and prints the inherited
 * cause and messages together with it as indented text. The device arrives either through the
 * one-argument constructor or through the setter after the empty constructor. The getter returns
 * it unchanged. Nothing checks the value. The annotations label the class and its property with
 * version7, the WSDL name, the property order and the qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network adapter already in use.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicInUse")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicInUse")
public class IscsiFaultVnicInUse extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicInUse() {
    }

    /**
     * Accepts any string, including null, and stores it directly.
     */
    public IscsiFaultVnicInUse(String vnicDevice) {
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
     * Builds a brace block headed by the qualified type name, with cause, messages and device each
     * on an indented line. With only the device set to "dev0", it returns
     * "(vim.fault.IscsiFaultVnicInUse) {\n   faultCause = null,\n   faultMessage = null,\n
     * vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicInUse) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is stringified by its own toString via concatenation, then indented
            // through StringUtil.indent with false, where messages use true.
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
                // Commas separate messages, but none follows the last; three messages give commas
                // after indexes 0 and 1 only. An empty array prints just the bracket lines.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // A null device is rendered as "null" by StringBuilder.append.
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
