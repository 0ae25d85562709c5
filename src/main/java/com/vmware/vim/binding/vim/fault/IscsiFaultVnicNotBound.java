/*
 * Defines a fault extending IscsiFault with one additional string, vnicDevice, plus a toString
 * that shows the inherited cause and messages and the device as indented text. The device comes
 * from the constructor or the setter, and the getter returns it as stored. No validation happens
 * anywhere. The annotations assign version7 to the class and its property and name its WSDL type,
 * property order and qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has not been bound.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicNotBound")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicNotBound")
public class IscsiFaultVnicNotBound extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicNotBound() {
    }

    /**
     * The given device is kept verbatim; null is a permitted value.
     */
    public IscsiFaultVnicNotBound(String vnicDevice) {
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
     * Emits a block opened by the qualified type name, then cause, messages and device on indented
     * lines. For example, with vnicDevice "dev0" and nothing else set, it yields
     * "(vim.fault.IscsiFaultVnicNotBound) {\n   faultCause = null,\n   faultMessage = null,\n
     * vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicNotBound) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenation runs the cause's toString, and the result is handed to
            // StringUtil.indent with false, while each message passes true.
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
                // Adds a comma after every message except the final one, so two messages end ",\n"
                // and "\n" respectively. An empty array gives only the bracket lines.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // StringBuilder writes "null" when the device was never set.
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
