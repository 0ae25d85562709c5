/*
 * Fault that carries the name of a VM file whose update failed, on top of the fault cause and
 * message array it inherits from DrFault. Its one extra string is set by the constructor or the
 * setter and read back by the getter. toString prints the inherited cause and messages, then
 * vmFile, as a multi-line block inside braces with one field per line.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Update VM file failed.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultUpdateVmFileFailed")
@propertyOrder("vmFile")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.UpdateVmFileFailed")
public class UpdateVmFileFailed extends com.vmware.vim.binding.dr.fault.DrFault {

    private static final long serialVersionUID = 1L;

    /**
     * VM file name. (required)
     */
    @versionClass(version0.class)
    private String vmFile;

    public UpdateVmFileFailed() {
    }

    /**
     * The argument is stored as given, with no null check; the no-argument constructor leaves
     * vmFile null until setVmFile is called.
     */
    public UpdateVmFileFailed(
            final String vmFile
    ) {
        this.vmFile = vmFile;
    }

    /**
     * VM file name.
     *
     * @return
     */
    @versionClass(version0.class)
    public String getVmFile() {
        return vmFile;
    }

    /**
     * VM file name.
     *
     * @param vmFile
     */
    @versionClass(version0.class)
    public void setVmFile(
        final String vmFile
    ) {
        this.vmFile = vmFile;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; StringBuilder grows as needed, so a long cause or
        // many messages are still printed in full.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.UpdateVmFileFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ").append(
            getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false) );
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every element except the last: with two messages, index 0 gets a
            // comma and index 1 does not. An empty array prints the opening bracket line followed
            // directly by the closing bracket.
            for (int i = 0; i < getFaultMessage().length; ++i) {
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
        // StringBuilder appends a null vmFile as the text null, so this field needs no explicit
        // null branch; as the last field it is followed by a newline instead of a comma.
        objString.append("vmFile = ").append(getVmFile());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
