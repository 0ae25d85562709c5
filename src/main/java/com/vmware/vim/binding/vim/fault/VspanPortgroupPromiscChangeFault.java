/*
 * Adds one portgroup name string to DvsFault, set by the one-argument constructor or
 * setPortgroupName and read by getPortgroupName. toString prints the inherited cause, then the
 * message array, then the name, each on its own indented line inside braces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("VspanPortgroupPromiscChangeFault")
@propertyOrder({
    "portgroupName",
})
@fullyQualifiedEvdatixName("vim.fault.VspanPortgroupPromiscChangeFault")
public class VspanPortgroupPromiscChangeFault extends DvsFault {
    private static final long serialVersionUID = 1L;
    // The only added state; no method here derives it from another value or validates it.
    @versionClass(version7.class)
    private String portgroupName;

    public VspanPortgroupPromiscChangeFault() {
    }

    // Copies the name reference directly, so null and empty strings are both kept.
    public VspanPortgroupPromiscChangeFault(
            String portgroupName) {
        this.portgroupName = portgroupName;
    }

    @versionClass(version7.class)
    public String getPortgroupName() {
        return this.portgroupName;
    }

    @versionClass(version7.class)
    public void setPortgroupName(String portgroupName) {
        this.portgroupName = portgroupName;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.VspanPortgroupPromiscChangeFault) {\n");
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
            // The loop bound reads getFaultMessage().length on every pass, and the element is
            // fetched through the getter again, so the printed list follows whatever array the
            // getter returns at each call.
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
        objString.append("portgroupName = ");
        // The name is the last property, so it carries no trailing comma and the closing brace
        // follows on the next line.
        objString.append(getPortgroupName());

        objString.append("\n}");
        return objString.toString();
    }
}
