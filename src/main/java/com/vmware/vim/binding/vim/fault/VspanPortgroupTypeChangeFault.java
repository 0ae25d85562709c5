/*
 * Adds one portgroup name string to DvsFault and has the same shape as the promiscuous-mode
 * portgroup fault, differing only in its type name, WSDL name and the header printed by toString.
 * The name is stored and returned without checks, and toString lists the inherited cause and
 * messages before it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("VspanPortgroupTypeChangeFault")
@propertyOrder({
    "portgroupName",
})
@fullyQualifiedEvdatixName("vim.fault.VspanPortgroupTypeChangeFault")
public class VspanPortgroupTypeChangeFault extends DvsFault {
    private static final long serialVersionUID = 1L;
    // The version annotation here matches the class annotation, so the field and the type carry
    // the same version marker.
    @versionClass(version7.class)
    private String portgroupName;

    public VspanPortgroupTypeChangeFault() {
    }

    // Stores the name without validation.
    public VspanPortgroupTypeChangeFault(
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
        // The header text repeats the fully qualified name from the class annotation; renaming the
        // type means editing both strings.
        objString.append("(vim.fault.VspanPortgroupTypeChangeFault) {\n");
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

        // Each property line is preceded by a comma and newline closing the previous line, so the
        // last property needs no trailing separator.
        objString.append(",\n");
        objString.append("   ");
        objString.append("portgroupName = ");
        objString.append(getPortgroupName());

        objString.append("\n}");
        return objString.toString();
    }
}
