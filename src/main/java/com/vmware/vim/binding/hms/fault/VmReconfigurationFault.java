/*
 * Defines a fault for a failed reconfiguration of a single virtual machine, built on
 * ReconfigureReplicationFault, which supplies the group name and group id. It adds one vmMoId
 * string, its only entry in propertyOrder. The four-argument constructor sends the message and
 * both group values to the parent and keeps vmMoId here. toString prints faultCause, faultMessage,
 * originalMessage, groupName, groupMoId and finally vmMoId, reading the inherited values through
 * their getters.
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
 * The data type HmsFaultVmReconfigurationFault is a fault thrown when Vm
 * level reconfiguration failed.
 *  
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmReconfigurationFault")
@propertyOrder({"vmMoId",})
@fullyQualifiedEvdatixName("hms.fault.VmReconfigurationFault")
public class VmReconfigurationFault extends ReconfigureReplicationFault {
    // A fixed serialization id. It must be revised by hand if vmMoId or the inherited fields
    // change incompatibly.
    private static final long serialVersionUID = 1L;
    
    /** @since HMS.version7 */
    @versionClass(version7.class)
    private String vmMoId;
    
    public VmReconfigurationFault() {
    }
    
    // The first three arguments go to the parent in the same order they arrive. groupName and
    // groupMoId are both Strings, so swapping them would compile and silently mislabel the output.
    public VmReconfigurationFault(
            String originalMessage,
            String groupName,
            String groupMoId,
            String vmMoId) {
      super(originalMessage, groupName, groupMoId);
      this.vmMoId = vmMoId;
    }

    /**
     * Return the MoId of the Vm which failed to reconfigure.
     * 
     * @return String
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public String getVmMoId() {
        // Returns the id exactly as set, with no check on its format; it can be null.
        return this.vmMoId;
    }

    /**
     * Set the MoId of the Vm which failed to reconfigure.
     * 
     * @param vmMoId
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public void setVmMoId(String vmMoId) {
        // Replaces the stored id. Null is allowed, and toString then prints null for this field.
        this.vmMoId = vmMoId;
    }

    @Override
    public String toString() {
        // The capacity of 240 leaves room for the two inherited group lines and vmMoId. The
        // builder still grows if the cause or messages run longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.VmReconfigurationFault) {");
        objString.append("\n");        
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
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
        // groupName and groupMoId are read through the parent's getters. They are printed between
        // originalMessage and vmMoId, each followed by a comma because another field comes after
        // it.
        objString.append("   ").append("groupName = ");
        objString.append(getGroupName());
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("groupMoId = ");
        objString.append(getGroupMoId());
        objString.append(",");
        objString.append("\n");
        // vmMoId is the last field, so only a newline precedes the closing brace.
        objString.append("   ").append("vmMoId = ");
        objString.append(getVmMoId());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
