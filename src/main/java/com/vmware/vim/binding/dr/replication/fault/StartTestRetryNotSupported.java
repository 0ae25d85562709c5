/*
 * Declares a DrFault subtype with no properties of its own, whose instances hold only the
 * inherited cause and message, are created with the no-argument constructor and are described as
 * text by toString.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is observed when retrying start test is not supported.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultStartTestRetryNotSupported")
@fullyQualifiedEvdatixName("dr.replication.fault.StartTestRetryNotSupported")
public class StartTestRetryNotSupported extends com.vmware.vim.binding.dr.fault.DrFault
{
    /**
     * Serialization compares this fixed value when reading an instance back, so it must stay 1L
     * for stored data to remain readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Default constructor for <code>StartTestRetryNotSupported</code>.
     */
    public StartTestRetryNotSupported()
    {
    }
    
    /**
     * Obtain a string representation of <code>StartTestRetryNotSupported</code>.
     * 
     * @return The string representation of <code>StartTestRetryNotSupported</code>.
     */
    @Override
    public String toString()
    {
        // Eighty characters is a starting capacity only; a long cause or many messages simply make
        // the builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.replication.fault.StartTestRetryNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause prints as null; a present one is concatenated to text and handed to
        // StringUtil.indent with false.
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
            // For an empty message array this header is still written, giving the opening bracket
            // on one line and the closing bracket on the next.
            objString.append("(evdatix.LocalizableMessage) [\n");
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
        objString.append("\n}");
        return objString.toString();
    }
}
