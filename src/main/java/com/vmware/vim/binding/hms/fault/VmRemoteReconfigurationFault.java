/*
 * Defines a fault for a failed remote reconfiguration of a replicated group, built on
 * ReconfigureReplicationFault for the group name and group id. It adds a taskMoId string, its only
 * propertyOrder entry. The four-argument constructor mirrors VmReconfigurationFault's, with
 * taskMoId in the last position. toString prints the parent's fields through their getters, with
 * taskMoId last.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data type HmsFaultVmRemoteReconfigurationFault is a fault thrown when remote
 * reconfiguration on the replicated group failed.
 *  
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmRemoteReconfigurationFault")
@propertyOrder({"taskMoId",})
@fullyQualifiedEvdatixName("hms.fault.VmRemoteReconfigurationFault")
public class VmRemoteReconfigurationFault extends ReconfigureReplicationFault {
    // A fixed serialization id that has to be kept in line with the serialized fields by hand.
    private static final long serialVersionUID = 1L;
    
    /** @since HMS.version7 */
    @versionClass(version7.class)
    private String taskMoId;
    
    public VmRemoteReconfigurationFault() {
    }
    
    // Same argument shape as VmReconfigurationFault, but the fourth String is stored as taskMoId.
    // A caller passing a virtual machine id here would get it labelled as a task id.
    public VmRemoteReconfigurationFault(
            String originalMessage,
            String groupName,
            String groupMoId,
            String taskMoId) {
      // The message and both group values are handed up first, which Java requires before taskMoId
      // can be assigned.
      super(originalMessage, groupName, groupMoId);
      this.taskMoId = taskMoId;
    }

    /**
     * Return the TaskMoId of the Task which failed.
     * 
     * @return String
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public String getTaskMoId() {
        // Returns the stored id unchanged, or null if neither the constructor nor the setter
        // supplied one.
        return this.taskMoId;
    }

    /**
     * Set the MoId of the Task which failed.
     * 
     * @param taskMoId
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public void setTaskMoId(String taskMoId) {
        // Overwrites the stored id with no validation of its form.
        this.taskMoId = taskMoId;
    }

    @Override
    public String toString() {
        // Same starting capacity of 240 as the sibling type, sized for three extra lines beyond
        // the base fields.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.VmRemoteReconfigurationFault) {");
        objString.append("\n");        
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is passed to StringUtil.indent with false, while the message entries below
            // use true. The two nested kinds are therefore formatted differently.
            objString.append(StringUtil.indent(String.valueOf(getFaultCause()), false));
        }
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
            // With two messages M0 and M1, the output is "      M0,", then "      M1", and then
            // the closing "   ]". Only indices below length - 1 get a comma.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage());
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("groupName = ");
        objString.append(getGroupName());
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("groupMoId = ");
        objString.append(getGroupMoId());
        objString.append(",");
        objString.append("\n");
        // taskMoId closes the list, so it gets a newline but no comma. A null value prints as the
        // text null.
        objString.append("   ").append("taskMoId = ");
        objString.append(getTaskMoId());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
