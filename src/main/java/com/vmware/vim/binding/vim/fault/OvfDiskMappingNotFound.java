/*
 * Fault subclass of OvfSystemFault holding two strings: a disk name and a virtual machine name,
 * the pair for which no mapping was found. The two-argument constructor stores both as given. The
 * no-argument constructor leaves them null for setDiskName and setVmName to fill. toString reads
 * the inherited cause and message list through getters, then prints diskName before vmName,
 * matching the propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The given virtual disk name cannot be mapped to any disk on target virtual
 * machine.
 */
@versionClass(version5.class)
@wsdlName("OvfDiskMappingNotFound")
@propertyOrder({
        "diskName",
        "vmName",
})
@fullyQualifiedEvdatixName("vim.fault.OvfDiskMappingNotFound")
public class OvfDiskMappingNotFound extends OvfSystemFault {
    private static final long serialVersionUID = 1L;


    public OvfDiskMappingNotFound() {
    }

    // Neither name is validated. Passing null is allowed and later shows up as "null" in toString.
    public OvfDiskMappingNotFound(
            String diskName,
            String vmName) {
        this.diskName = diskName;
        this.vmName = vmName;
    }

    @versionClass(version5.class)
    private String diskName;

    @versionClass(version5.class)
    private String vmName;

    @versionClass(version5.class)
    public String getDiskName() {
        return this.diskName;
    }

    @versionClass(version5.class)
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    @versionClass(version5.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version5.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        // The starting capacity of 160 fits two extra fields. It is a hint only, and longer names
        // just make the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfDiskMappingNotFound) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // Only a non-null cause is indented. A null cause becomes the literal "null" so that the
        // concatenation below never sees it.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" +
                             getFaultCause(),
                             false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows each message except the last. With messages at indices 0, 1 and 2,
            // only 0 and 1 get commas. A null element still prints as "null" because string
            // concatenation converts it.
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getFaultMessage()[i],
                        true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("diskName = ");
        objString.append(this.getDiskName());
        objString.append(",\n");
    
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(this.getVmName());
        // vmName is the final field, so this line ends without a comma. Adding a field after it
        // means changing this to ",\n".
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
