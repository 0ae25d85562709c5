/*
 * Declares a fault subtype that keeps no fields of its own. Both file names are stored and read
 * through the parent type: the two-argument constructor forwards them and toString reads them back
 * through getVmxFile and getLocalFile. The text form lists the cause, the messages, vmxFile and
 * localFile, in that order.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown on configuration file read error.
 */
@versionClass(version0.class)
@wsdlName("DrFaultConfigFileReadError")
@fullyQualifiedEvdatixName("dr.fault.ConfigFileReadError")
public class ConfigFileReadError extends VmxProcessorFault
{
    public ConfigFileReadError()
    {
        super();
    }

    /**
     * The two names are passed to the parent in the same order they are received; nothing is
     * checked, so null names are accepted.
     */
    public ConfigFileReadError(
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
        // The initial capacity of 160 is only a sizing hint, and longer output still works.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.ConfigFileReadError) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints null, which is different from an empty array. The empty
        // array prints an empty pair of brackets.
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           // Every element except the last gets a trailing comma. With three messages, indexes 0
           // and 1 satisfy i < 2 and get commas, and index 2 does not.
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
        // StringBuilder writes a null reference as the text null, so a missing file name shows as
        // vmxFile = null instead of failing.
        objString.append("   ").append("vmxFile = ").append(getVmxFile());
        objString.append(",\n");
        objString.append("   ").append("localFile = ").append(getLocalFile());
        objString.append("\n}");
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
