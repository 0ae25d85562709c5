/*
 * Defines the fault for a device operation the virtual machine's platform cannot perform. It adds
 * no fields to InvalidDeviceSpec and relies on the inherited property and device index.
 * Construction passes both values to the parent. toString reads them back together with the
 * inherited cause and messages to build an indented, multi-line block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * virtual
 * machine
 * does
 * not
 * support
 * the
 * virtual
 * device
 * operation
 * specified
 * in
 * its
 * configuration.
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
 * the
 * operation
 * specified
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
@wsdlName("DeviceUnsupportedForVmPlatform")
@fullyQualifiedEvdatixName("vim.fault.DeviceUnsupportedForVmPlatform")
public class DeviceUnsupportedForVmPlatform extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;

    public DeviceUnsupportedForVmPlatform() {
    }

    /**
     * Delegates both values to InvalidDeviceSpec; nothing is stored in this class.
     */
    public DeviceUnsupportedForVmPlatform(String property, int deviceIndex) {
        super(property, deviceIndex);
    }

    @Override
    public String toString() {
        // Starting capacity only; the builder expands if the cause or messages make the text
        // longer.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.DeviceUnsupportedForVmPlatform) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            // The cause is rendered by its own toString through the string concatenation.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For three messages, the first two lines end in "," and the third does not. An empty
            // array leaves just the label line and "]".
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
        // Printed through the inherited getter, so the value set by the parent constructor or
        // later appears here.
        objString.append(getProperty());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceIndex = ");
        objString.append(getDeviceIndex());
        objString.append("\n}");
        return objString.toString();
    }
}
