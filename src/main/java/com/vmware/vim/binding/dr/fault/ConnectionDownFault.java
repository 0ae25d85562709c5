/*
 * Defines a fault type with no fields of its own that serves as the parent of ConnectionError and,
 * through it, of the other connection faults in this package. Its implicit no-argument constructor
 * is what ConnectionError calls. toString prints only the inherited cause and messages.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when there is no connection between a pair of hosts.
 */
@versionClass(version0.class)
@wsdlName("DrFaultConnectionDownFault")
@fullyQualifiedEvdatixName("dr.fault.ConnectionDownFault")
public class ConnectionDownFault extends DrRuntimeFault
{
    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // The builder starts at 80 characters and grows as needed for longer causes or message
        // lists.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.ConnectionDownFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array and an empty one print differently: the first prints null, the
        // second prints an empty bracket pair.
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           // Each message is prefixed with six spaces and indented with the true flag. For two
           // messages the first line ends in a comma and the second does not.
           for (int i=0; i<getFaultMessage().length; ++i) {
              objString.append("").append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // The closing brace follows the message entry directly, because there are no further
        // fields to print.
        objString.append("\n}");
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
