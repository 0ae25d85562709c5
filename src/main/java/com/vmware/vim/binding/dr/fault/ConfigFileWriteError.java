/*
 * Same shape as the read-error fault in this package but with its own type label. It adds no
 * fields, the two file names live in the parent type, and toString prints the cause, the messages,
 * vmxFile and localFile in a fixed order. The only difference between the two classes is the label
 * on the first line of the text.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown on configuration file write error.
 */
@versionClass(version0.class)
@wsdlName("DrFaultConfigFileWriteError")
@fullyQualifiedEvdatixName("dr.fault.ConfigFileWriteError")
public class ConfigFileWriteError extends VmxProcessorFault
{
    public ConfigFileWriteError()
    {
        super();
    }

    /**
     * The constructor forwards both names unchanged to the parent. Swapping the argument order
     * would silently swap the vmxFile and localFile values in the output.
     */
    public ConfigFileWriteError(
            String    vmxFile,
            String    localFile)
    {
        super(
                vmxFile,
                localFile);
    }

    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // The capacity matches the read-error variant; the builder expands if the content is
        // larger.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.ConfigFileWriteError) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           // The cause is turned into text by string concatenation, which calls its toString, and
           // the result is passed to StringUtil.indent with false. The other call, for the
           // messages, uses true.
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           // The loop calls getFaultMessage again on each pass instead of caching the array. For
           // messages a, b the output lines are "a," and then "b".
           for (int i=0; i<getFaultMessage().length; ++i) {
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Both file fields are appended after the message block, each on its own line indented by
        // three spaces.
        objString.append("   ").append("vmxFile = ").append(getVmxFile());
        objString.append(",\n");
        objString.append("   ").append("localFile = ").append(getLocalFile());
        objString.append("\n}");
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
