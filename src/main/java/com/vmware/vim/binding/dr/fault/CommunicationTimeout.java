/*
 * Defines a fault subtype that adds no state of its own: both constructors forward to the parent,
 * and the timeout value is read back through the inherited getTimeout. toString prints the cause,
 * the localizable messages and the timeout, in that order, as an indented block wrapped in braces.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown during communication timeouts between a pair of hosts.
 */
@versionClass(version0.class)
@wsdlName("DrFaultCommunicationTimeout")
@fullyQualifiedEvdatixName("dr.fault.CommunicationTimeout")
public class CommunicationTimeout extends Timedout
{
    public CommunicationTimeout()
    {
        super();
    }

    /**
     * The value goes straight to the parent constructor with no range check here, so zero or
     * negative values are passed on unchanged.
     */
    public CommunicationTimeout(int timeout)
    {
        super(timeout);
    }

    /**
     * Returns the string representation of this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString()
    {
        // 120 is only the starting capacity; the builder grows on its own if the cause or many
        // messages make the text longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.CommunicationTimeout) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the word null and skips StringUtil.indent; otherwise the cause's own
        // toString output is run through StringUtil.indent with false as the flag.
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           // Each message goes on its own line after six spaces, and only the last one has no
           // comma: with two messages, index 0 gets a comma (0 < 1) and index 1 does not. An empty
           // array prints the opening bracket line followed directly by the closing bracket.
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
        // The timeout is the last field, so it is followed by the closing brace and not by a
        // comma.
        objString.append("   ").append("timeout = ").append(getTimeout());
        objString.append("\n}");
        return objString.toString();
    }
    private static final long serialVersionUID = 1L;
}
