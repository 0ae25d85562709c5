/*
 * Defines a fault carrying one string, vnicDevice, on top of the cause and message fields
 * inherited from IscsiFault, and formats all of them as indented text for display. The constructor
 * with an argument sets the device at creation. The no-argument constructor leaves it null until
 * the setter runs. The getter returns the field as stored. The annotations give the class and its
 * property version7 metadata, a WSDL name, a property order and a qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network adapter is attached to multiple uplinks.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasMultipleUplinks")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicHasMultipleUplinks")
public class IscsiFaultVnicHasMultipleUplinks extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicHasMultipleUplinks() {
    }

    /**
     * No checks are made, so any string, including null, becomes the stored device.
     */
    public IscsiFaultVnicHasMultipleUplinks(String vnicDevice) {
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
     * Produces a brace-delimited block naming the qualified type, followed by faultCause,
     * faultMessage and vnicDevice. For instance, with nothing set but vnicDevice "dev0", the
     * output is "(vim.fault.IscsiFaultVnicHasMultipleUplinks) {\n   faultCause = null,\n
     * faultMessage = null,\n   vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicHasMultipleUplinks) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // String concatenation invokes the cause's toString; the text is then passed to
            // StringUtil.indent with false, unlike the true used for messages.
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
                // Separates messages with commas but leaves none after the final one; two messages
                // print as "msgA,\n" then "msgB\n". Empty arrays produce only the bracket lines.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // StringBuilder writes "null" for a null String, so an unset device still prints.
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
