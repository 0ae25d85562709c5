/*
 * Defines a fault type that adds no fields of its own. Its constructor passes a host name, a host
 * reference and a LUN uuid to LunHostOperationFault, which stores them. toString reads those three
 * inherited values back through their getters and prints them after the inherited fault cause and
 * fault message list, as a brace-delimited block with one field per line. The annotations tie the
 * class to version0 and give it its WSDL and fully qualified names.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName(value="DrStorageFaultAttachScsiLunFault")
@fullyQualifiedEvdatixName(value="dr.storage.fault.AttachScsiLunFault")
public class AttachScsiLunFault
    extends     LunHostOperationFault
{
    /**
     * Java serialization compares this id between a stream and the class, so keep it fixed at 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets none of the three values; they keep whatever state the parent's no-arg constructor
     * gives them.
     */
    public AttachScsiLunFault()
    {
        super();
    }

    /** @param hostName  - java.lang.String */
    public AttachScsiLunFault(String hostName,
                    ManagedObjectReference host,
                    String lunUuid)
    {
        super(hostName, host, lunUuid);
    }

    public String toString()
    {
        // 200 is only the starting capacity. The builder grows if the message list or nested text
        // makes the output longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storage.fault.AttachScsiLunFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal text null and is not passed through StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces. The index check puts a comma
            // after every entry except the last, so two entries print as "a," and then "b". An
            // empty array prints the opening bracket line and then the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // hostName has no null check here. StringBuilder.append writes a null String as the text
        // null.
        objString.append("   ").append("hostName = ").append(getHostName()).append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            // String concatenation turns the host reference into text through its toString.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        // lunUuid is the last field, so its line ends with a bare newline instead of a comma.
        objString.append("   ").append("lunUuid = ").append(getLunUuid()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
