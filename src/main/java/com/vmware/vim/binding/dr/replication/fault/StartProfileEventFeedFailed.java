/*
 * Defines a replication fault with no fields of its own, so its only state is the cause and
 * message inherited from DrFault, which toString renders as a labelled text block.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is observed when the operation to start the profile event
 * feed fails.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultStartProfileEventFeedFailed")
@fullyQualifiedEvdatixName("dr.replication.fault.StartProfileEventFeedFailed")
public class StartProfileEventFeedFailed extends com.vmware.vim.binding.dr.fault.DrFault
{
    /**
     * Changing this value stops previously serialized instances from deserializing into this
     * class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Default constructor for <code>StartProfileEventFeedFailed</code>.
     */
    public StartProfileEventFeedFailed()
    {
    }
    
    /**
     * Obtain a string representation of <code>StartProfileEventFeedFailed</code>.
     * 
     * @return The string representation of <code>StartProfileEventFeedFailed</code>.
     */
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.replication.fault.StartProfileEventFeedFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // The cause and the message array are each read through the inherited getters and checked
        // for null before anything else is appended for them.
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
        if (this.getFaultMessage() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop reads getFaultMessage on every pass; a comma follows each element except
            // the last, so three messages produce commas after indices 0 and 1 only.
            for (int i = 0; i < this.getFaultMessage().length; i++)
            {
                objString.append("      ")
                         .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                                this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the block straight after the messages because the class adds no properties of its
        // own.
        objString.append("\n}");
        return objString.toString();
    }
}
