/*
 * Defines another field-less subtype of ConnectionError. Its constructors forward the address,
 * port and error description to the parent, and toString prints cause, messages, address, port and
 * errorDescription under its own label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a connection is refused between a pair of hosts.
 */
@versionClass(version0.class)
@wsdlName("DrFaultConnectionRefusedFault")
@fullyQualifiedEvdatixName("dr.fault.ConnectionRefusedFault")
public class ConnectionRefusedFault extends ConnectionError
{
    public ConnectionRefusedFault()
    {
        super();
    }

    /**
     * No transformation happens here. For example, address "host1", port "902" and an empty
     * description are stored exactly as passed, through ConnectionError.
     */
    public ConnectionRefusedFault(
            String    address,
            String    port,
            String    errorDescription)
    {
        super(
                address,
                port,
                errorDescription);
    }

    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // The builder capacity is only an initial size, and the output may be longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.fault.ConnectionRefusedFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // The null test means a missing message array prints null, while an empty array prints an
        // empty bracket pair.
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i=0; i<getFaultMessage().length; ++i) {
              // Each element is converted with string concatenation, indented with true, and
              // prefixed with six spaces. A comma follows every element except the last.
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The three connection fields come after the messages in the same order as
        // ConnectionError's propertyOrder, each on its own line.
        objString.append("   ").append("address = ").append(getAddress());
        objString.append(",\n");
        objString.append("   ").append("port = ").append(getPort());
        objString.append(",\n");
        objString.append("   ").append("errorDescription = ").append(getErrorDescription());
        objString.append("\n}");
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
