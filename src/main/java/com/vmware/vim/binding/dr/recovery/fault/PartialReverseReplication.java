/*
 * Signals that reverse replication was only partly set up, and carries no fields beyond those
 * inherited from DrFault. It is built with no arguments. Its toString prints just the inherited
 * faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signalling that reverse replication was only partially established.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultPartialReverseReplication")
@fullyQualifiedEvdatixName("dr.recovery.fault.PartialReverseReplication")
public class PartialReverseReplication extends DrFault
{

    /**
     * Fixed serialization version for this field-less fault.
     */
    private static final long serialVersionUID = 1L;

    public PartialReverseReplication()
    {
    }

    @Override
    public String toString()
    {
        // Initial capacity of 80, the size this package uses for faults without their own fields.
        StringBuilder objString = new StringBuilder( 80 );
        objString.append( "(dr.recovery.fault.PartialReverseReplication) {\n" );

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           // A cause that is present is turned into a string and indented with false; a null cause
           // prints as the literal null.
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
              for (int i = 0; i < getFaultMessage().length; i++) {
                 objString.append("      ");
                 objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                 if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                 }
                 objString.append("\n");
              }
              objString.append("   ");
              objString.append("]");
        }
        // faultMessage is the last entry, so the object closes right after it without a trailing
        // comma.
        objString.append( "\n}" );

        return objString.toString();
    }
}
