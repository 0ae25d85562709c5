/*
 * Declares a fault for a failed upload of a VM configuration file. Its vmxFile and localFile
 * values are kept by VmxProcessorFault, not here. The two-argument constructor forwards them
 * upward, and toString reads them back through the inherited getters. The output starts with the
 * DrFault cause and messages, then lists both paths.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UnableToUploadConfigFile is thrown when there is an error uploading the
 * VM configuration file (VMX file).
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnableToUploadConfigFile")
@fullyQualifiedEvdatixName("dr.fault.UnableToUploadConfigFile")
public class UnableToUploadConfigFile
    extends VmxProcessorFault
{
    private static final long serialVersionUID = 1L;

    public UnableToUploadConfigFile() {
    }

    /**
     * The two paths are forwarded in the same order to VmxProcessorFault, which owns them. This
     * class adds no state of its own.
     */
    public UnableToUploadConfigFile(
            String vmxFile,
            String localFile)
    {
        super(
            vmxFile,
            localFile);
    }

    @Override
    public String toString() {
        // 160 is the initial builder capacity; it is sized for four fields but expands
        // automatically.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.UnableToUploadConfigFile) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                // Each message entry is indented, and only entries before the last index receive a
                // comma.
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
        objString.append("vmxFile = ");
        // There is no null check here, unlike the cause: a null path is appended as the text null
        // by StringBuilder.
        objString.append(getVmxFile());
        objString.append(",\n");
        objString.append("   ");
        objString.append("localFile = ");
        objString.append(getLocalFile());
        objString.append("\n}");
        return objString.toString();
    }
}
