/*
 * Describes a fault that adds a single string property, vnicDevice, to the cause and messages
 * inherited from IscsiFault, and prints them all as indented text. The device is set through the
 * constructor, or through the setter after the no-argument constructor. Reading it back through
 * the getter returns the same reference, possibly null. The annotations tie the class and its
 * property to version7 and record its WSDL name, property order and qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The vNIC is the last path.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicIsLastPath")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicIsLastPath")
public class IscsiFaultVnicIsLastPath extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicIsLastPath() {
    }

    /**
     * Stores the argument without any check, so null or blank values are kept.
     */
    public IscsiFaultVnicIsLastPath(String vnicDevice) {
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
     * Prints the qualified type name followed by cause, messages and device, one indented line
     * each. With only vnicDevice set, to "dev0", the text is "(vim.fault.IscsiFaultVnicIsLastPath)
     * {\n   faultCause = null,\n   faultMessage = null,\n   vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicIsLastPath) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The "" + concatenation invokes the cause's toString before StringUtil.indent is
            // called with false, unlike the message loop's true.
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
                // Only elements before the last get a comma; two messages print as "a,\n" and
                // "b\n". For an empty array the loop does not run, leaving only the brackets.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // StringBuilder turns a null device into the text "null".
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
