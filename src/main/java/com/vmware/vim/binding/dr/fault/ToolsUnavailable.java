/*
 * A fault that extends DrFault and carries a single int timeout along with the inherited cause and
 * messages. It has the same shape as Timedout, with a constructor, getter and setter over one
 * field. toString appends that field after the messages, and only its type label tells the two
 * apart.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.ToolsUnavailable" (DrFaultToolsUnavailable) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultToolsUnavailable")
@propertyOrder(value = { "timeout" })
@fullyQualifiedEvdatixName(value = "dr.fault.ToolsUnavailable")
public class ToolsUnavailable extends DrFault
{
    // Fixed serialization version so earlier serialized instances remain compatible.
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public ToolsUnavailable()
    {
    }

    /**
     * Creates a fault with the specified timeout. The cause
     * and messages are left empty.
     * 
     * @param timeout the timeout
     */
    public ToolsUnavailable(int timeout)
    {
        // The value is stored unchecked; any int, including negatives, is accepted.
        this.timeout = timeout;
    }

    /**
     * Returns the timeout.
     * 
     * @return the timeout
     */
    @versionClass(value = version0.class)
    public int getTimeout()
    {
        // Gives 0 for an instance built with the no-argument constructor and never updated.
        return this.timeout;
    }

    /**
     * Sets the timeout.
     * 
     * @param timeout the timeout
     */
    @versionClass(value = version0.class)
    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }

    public String toString() 
    {
       // 120 allows for the added timeout line; the builder grows if the messages run longer.
       StringBuilder objString = new StringBuilder(120);
       // This label is what distinguishes the output from Timedout, whose body is otherwise
       // identical.
       objString.append("(dr.fault.ToolsUnavailable) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if(getFaultCause() == null)
          objString.append("null");
       else
          objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()),false));
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if(getFaultMessage() == null)
          objString.append("null");
       else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             // Only elements before the last get a comma, so three messages yield two commas.
             if(i < getFaultMessage().length - 1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("timeout = ");
       // Rendered as decimal, so a timeout of 5 produces timeout = 5 just before the closing
       // brace.
       objString.append(getTimeout());
       objString.append("\n}");
       return objString.toString();
    }

    // Holds the only state this class adds; 0 until set.
    @versionClass(value = version0.class)
    private int timeout;
}
