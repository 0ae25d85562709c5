/*
 * Represents the fault for a referenced device that is not found, reusing the property name and
 * device index kept by InvalidDeviceSpec. It can be built empty or with both values. toString
 * renders the inherited cause, messages, property and index as an indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * `virtual
 * device`
 * is
 * not
 * found.
 * 
 * <div>
 * This
 * exception
 * is
 * thrown
 * if
 * a
 * method
 * requests
 * referencing
 * a
 * device
 * that
 * is
 * not
 * found.
 * </div>
 */
@versionClass(
        version1.class
)
@wsdlName("DeviceNotFound")
@fullyQualifiedEvdatixName("vim.fault.DeviceNotFound")
public class DeviceNotFound extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;

    public DeviceNotFound() {
    }

    public DeviceNotFound(String property, int deviceIndex) {
        super(property, deviceIndex);
    }

    @Override
    public String toString() {
        // Example: with property "x", index 2 and no cause or messages, the lines are
        // "(vim.fault.DeviceNotFound) {", "   faultCause = null,", "   faultMessage = null,", "
        // property = x,", "   deviceIndex = 2" and "}".
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.DeviceNotFound) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            // The string concatenation invokes the cause's own toString, so a nested fault's block
            // is embedded here.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The message array is re-read through getFaultMessage() on each pass. A null element
            // prints as "null".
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
