/*
 * Defines the fault raised when a device cannot be hot-plugged, keeping no state of its own beyond
 * what InvalidDeviceSpec stores. The constructors either leave the inherited property and device
 * index unset or hand both to the parent. toString reads every value back through inherited
 * getters, so its text reflects whatever the parent currently holds.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * `virtual
 * device`
 * cannot
 * support
 * hot-plug.
 * 
 * <div>
 * This
 * exception
 * is
 * thrown
 * if
 * a
 * virtual
 * device
 * does
 * not
 * support
 * hot-plug
 * while
 * its
 * virtual
 * machine
 * is
 * hot-plug
 * enabled.
 * </div>
 */
@versionClass(
        version4.class
)
@wsdlName("DeviceHotPlugNotSupported")
@fullyQualifiedEvdatixName("vim.fault.DeviceHotPlugNotSupported")
public class DeviceHotPlugNotSupported extends InvalidDeviceSpec {
    /**
     * Pinned so the serialized form's identifier stays fixed when members of the class change.
     */
    private static final long serialVersionUID = 1L;

    public DeviceHotPlugNotSupported() {
    }

    /**
     * Both arguments go straight to the parent constructor, and this class keeps no copy of them.
     */
    public DeviceHotPlugNotSupported(String property, int deviceIndex) {
        super(property, deviceIndex);
    }

    @Override
    public String toString() {
        // Builds a block with a header line, one line per field indented three spaces, and commas
        // between fields. 160 is only the starting capacity; a longer text makes the builder grow.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.DeviceHotPlugNotSupported) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message but the last gets a trailing comma. With two messages, the first line
            // ends in "," and the second does not. An empty array yields only the opening label
            // line and the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("property = ");
        objString.append(getProperty());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceIndex = ");
        objString.append(getDeviceIndex());
        objString.append("\n}");
        return objString.toString();
    }
}
