/*
 * A fault carrying one int timeout besides the inherited cause and messages; it extends DrFault.
 * The value arrives through the int constructor or setTimeout and is read back by getTimeout.
 * toString renders it as the last line of the block, after the cause and the messages.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The "dr.fault.Timedout" (DrFaultTimedout) exception
 */
@versionClass(value = version0.class)
@wsdlName(value = "DrFaultTimedout")
@propertyOrder(value = { "timeout" })
@fullyQualifiedEvdatixName(value = "dr.fault.Timedout")
public class Timedout extends DrFault
{
    // Kept at 1 so serialized instances stay readable across builds.
    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty fault with no cause or messages.
     */
    public Timedout()
    {
    }

    /**
     * Creates a fault with the specified timeout. The cause
     * and messages are left empty.
     * 
     * @param timeout the timeout
     */
    public Timedout(int timeout)
    {
        // No range check is made, so zero or negative values are stored exactly as given.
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
        // Returns the stored field directly, which is 0 when nothing was ever set.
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
       // 120 leaves room for the extra timeout line beyond the 80 used by faults without fields.
       StringBuilder objString = new StringBuilder(120);
       objString.append("(dr.fault.Timedout) {\n");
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
          // The message section is shared with every other fault here; only the timeout line after
          // it is specific to this class.
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append(
                "      " + StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),true));
             if(i < getFaultMessage().length - 1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       // The comma closes the message section because another field follows it.
       objString.append(",\n");
       objString.append("   ");
       objString.append("timeout = ");
       // The int is written as plain decimal text, so a timeout of 30 renders as timeout = 30.
       objString.append(getTimeout());
       objString.append("\n}");
       return objString.toString();
    }

    // Defaults to 0 when the no-argument constructor is used and setTimeout is never called.
    @versionClass(value = version0.class)
    private int timeout;
}
