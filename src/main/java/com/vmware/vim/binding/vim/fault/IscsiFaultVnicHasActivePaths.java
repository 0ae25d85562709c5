/*
 * Defines a fault that extends IscsiFault with one string property, vnicDevice, and renders the
 * inherited cause and messages plus that property as indented text. An instance is filled either
 * through the one-argument constructor or by calling the setter after the no-argument constructor.
 * Nothing is validated, and the getter hands back the stored reference unchanged. The annotations
 * mark the class and its property with version7 and give the WSDL and qualified names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vNIC has active iSCSI paths.
 */
@versionClass(version7.class)
@wsdlName("IscsiFaultVnicHasActivePaths")
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultVnicHasActivePaths")
public class IscsiFaultVnicHasActivePaths extends IscsiFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vnicDevice = null;

    /**
     * Default constructor for deserialization
     */
    public IscsiFaultVnicHasActivePaths() {
    }

    /**
     * Assigns the device directly; null is allowed and simply prints as "null" later.
     */
    public IscsiFaultVnicHasActivePaths(String vnicDevice) {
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
     * Writes the type name, then cause, messages and vnicDevice in that fixed order, each on its
     * own indented line. For example, a null cause, null messages and device "dev0" give
     * "(vim.fault.IscsiFaultVnicHasActivePaths) {\n   faultCause = null,\n   faultMessage =
     * null,\n   vnicDevice = dev0\n}".
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultVnicHasActivePaths) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text by its own toString through the "" + concatenation
            // before StringUtil.indent is applied with the false flag.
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
                // The comma goes only between elements: for three messages, indexes 0 and 1 get
                // one and index 2 does not. A zero-length array prints just the bracket lines.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vnicDevice = ");
        // A null vnicDevice is written as the text "null" by StringBuilder, with no separate
        // branch needed.
        objString.append(getVnicDevice()).append("\n}");
        return objString.toString();
    }
}
