/*
 * Represents a refused recovery plan state change as a fault object that holds the starting and
 * target RecoveryPlan.RecoveryState values. An instance is built empty and then filled through the
 * setters, or built in one step with the two-argument constructor. Nothing checks that the two
 * states differ or that either is non-null. toString prints the inherited faultCause and
 * faultMessage first, then fromState and toState, in the order the propertyOrder annotation lists
 * them.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.recovery.RecoveryPlan;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault for a recovery plan state transition from fromState to toState
 * that is not allowed.
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultInvalidRecoveryState")
@propertyOrder({ "fromState", "toState" })
@fullyQualifiedEvdatixName("dr.recovery.fault.InvalidRecoveryState")
public class InvalidRecoveryState extends DrFault
{

    // Fixed serialization version; changing it makes instances serialized earlier unreadable by
    // this class.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private RecoveryPlan.RecoveryState fromState;

    @versionClass(version0.class)
    private RecoveryPlan.RecoveryState toState;

    public InvalidRecoveryState()
    {
    }

    // Stores both states as given, with no validation; a null on either side shows as null in
    // toString.
    public InvalidRecoveryState(RecoveryPlan.RecoveryState fromState,
                                RecoveryPlan.RecoveryState toState)
    {
        this.fromState = fromState;
        this.toState = toState;
    }

    @versionClass(version0.class)
    public RecoveryPlan.RecoveryState getFromState()
    {
        return this.fromState;
    }

    @versionClass(version0.class)
    public void setFromState(RecoveryPlan.RecoveryState fromState)
    {
        this.fromState = fromState;
    }

    @versionClass(version0.class)
    public RecoveryPlan.RecoveryState getToState()
    {
        return this.toState;
    }

    @versionClass(version0.class)
    public void setToState(RecoveryPlan.RecoveryState toState)
    {
        this.toState = toState;
    }

    @Override
    public String toString()
    {
        // Builds a multi-line dump enclosed in braces; 160 is only the starting capacity, and the
        // builder grows past it when needed.
        StringBuilder objString = new StringBuilder( 160 );
        objString.append( "(dr.recovery.fault.InvalidRecoveryState) {\n" );

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
              // Each message goes on its own line, indented six spaces, with a comma after every
              // entry but the last; two messages give a line with the indented m0 and a comma,
              // then a line with the indented m1, then "   ]", and an empty array puts "   ]"
              // right after the opening bracket.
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
        objString.append(",\n");

        objString.append("   ");
        objString.append("fromState = ");
        objString.append(this.getFromState());
        objString.append(",\n");

        objString.append("   ");
        objString.append("toState = ");
        objString.append(this.getToState());
        // The last field closes the object with a newline and a brace instead of a comma, so the
        // output has no trailing comma.
        objString.append( "\n}" );

        return objString.toString();
    }
}
