/*
 * Models a DrFault subtype with no fields beyond what it inherits; code that raises it can attach
 * only a cause and messages, and toString prints those two as an indented block.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is observed when the operation to stop the profile event
 * feed fails.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultStopProfileEventFeedFailed")
@fullyQualifiedEvdatixName("dr.replication.fault.StopProfileEventFeedFailed")
public class StopProfileEventFeedFailed extends com.vmware.vim.binding.dr.fault.DrFault
{
    /**
     * Left at 1L; Java serialization rejects stored instances whose value differs from the
     * class's.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Default constructor for <code>StopProfileEventFeedFailed</code>.
     */
    public StopProfileEventFeedFailed()
    {
    }
    
    /**
     * Obtain a string representation of <code>StopProfileEventFeedFailed</code>.
     * 
     * @return The string representation of <code>StopProfileEventFeedFailed</code>.
     */
    @Override
    public String toString()
    {
        // The output always starts with the dotted type name in parentheses and ends with a
        // closing brace on its own line.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.replication.fault.StopProfileEventFeedFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                    this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null rather than empty brackets, so readers of the text
        // can tell the two cases apart.
        if (this.getFaultMessage() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++)
            {
                objString.append("      ")
                         .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                                this.getFaultMessage()[i], true));
                // Compares against length - 1 so the last element, for example index 1 of two,
                // gets no comma after it.
                if (i < this.getFaultMessage().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
