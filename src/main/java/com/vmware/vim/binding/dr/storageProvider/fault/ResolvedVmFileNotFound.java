/*
 * Carries a single file path in a type that extends DrFault directly, with the path set through
 * the constructor or setter and read back by the getter. None of these check the value, so null or
 * empty paths are kept as given. toString prints the fault cause and message followed by filePath.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultResolvedVmFileNotFound")
@propertyOrder({
    "filePath",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ResolvedVmFileNotFound")
public class ResolvedVmFileNotFound
    extends DrFault
{
    private static final long serialVersionUID = 1L;

    /**
     * The file path to fix.
     *
     */
    @versionClass(version0.class)
    private String filePath;

    /**
     * Default constructor.
     */
    public ResolvedVmFileNotFound() {
    }

    /**
     * Required property constructor.
     *
     * @param filePath
     *     Set the <code>filePath</code>
     *     property of this object.
     */
    public ResolvedVmFileNotFound(
            final String filePath)
    {
        // With no explicit super call, DrFault's no-argument constructor runs before filePath is
        // stored.
        this.filePath = filePath;
    }

    /**
     * The file path to fix.
     *
     */
    @versionClass(version0.class)
    public String getFilePath() {
        return this.filePath;
    }

    /**
     * The file path to fix.
     *
     * @param filePath
     * 		Assigns a new value to the
     *          <code>filePath</code>
     *          property of this object.
     */
    @versionClass(version0.class)
    public void setFilePath(final String filePath) {
        // The setter overwrites the path with no check, so it can also clear it to null.
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        // 120 characters is only an opening capacity; long message lists make the builder grow.
        final StringBuilder objString =
                new StringBuilder(2 * 60 /* assume about 2 lines on the log */);
        objString.append("(dr.storageProvider.fault.ResolvedVmFileNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints null rather than calling StringUtil.indent on it.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For a two-entry message array the output is the bracket header, entry one with a
            // comma, entry two without, then the closing bracket.
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if(i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("filePath = ");
        // filePath is a String, so StringBuilder writes a null path as the word null without a
        // branch.
        objString.append(this.getFilePath());
        // filePath is the last property, so it ends with a newline and closing brace instead of a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }
}
