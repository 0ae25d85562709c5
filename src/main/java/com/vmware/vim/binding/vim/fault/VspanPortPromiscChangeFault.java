/*
 * Adds a single port key string to DvsFault and prints it after the inherited cause and message
 * array. The key is set through the one-argument constructor or setPortKey and read back through
 * getPortKey, with no checks on its value.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("VspanPortPromiscChangeFault")
@propertyOrder({
    "portKey",
})
@fullyQualifiedEvdatixName("vim.fault.VspanPortPromiscChangeFault")
public class VspanPortPromiscChangeFault extends DvsFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String portKey;

    // Leaves portKey null until setPortKey is called.
    public VspanPortPromiscChangeFault() {
    }

    public VspanPortPromiscChangeFault(
            String portKey) {
        this.portKey = portKey;
    }

    @versionClass(version7.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(version7.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    public String toString() {
        // The starting capacity is 120 rather than 200, since only one property follows the
        // inherited ones; the builder still grows when needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.VspanPortPromiscChangeFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(),
                false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is converted with + "", so a null array element prints as null instead
            // of throwing.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    getFaultMessage()[i] + "",
                    true));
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
        objString.append("portKey = ");
        // The key is appended as is, so an empty key prints nothing after the equals sign.
        objString.append(getPortKey());

        objString.append("\n}");
        return objString.toString();
    }
}
