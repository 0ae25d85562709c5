/*
 * Records that a virtual machine requires a feature beyond the baseline set by its cluster's EVC
 * mode, as a VmEvent subtype with no extra fields. Unlike the remote console and secondary events
 * here, its versionClass annotation names version8. The constructors forward to VmEvent, and
 * toString wraps the superclass description with this class's name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records if a virtual machine has a feature requirement
 * that exceeds the baseline feature set used by the host's cluster
 * EVC mode.
 */
@versionClass(version8.class)
@wsdlName("VmRequirementsExceedCurrentEVCModeEvent")
@data
public class VmRequirementsExceedCurrentEVCModeEvent extends VmEvent {
    /**
     * Kept at 1 so serialized instances stay compatible across builds; altering it breaks
     * deserialization of earlier data.
     */
    private static final long serialVersionUID = 1L;

    public VmRequirementsExceedCurrentEVCModeEvent() {
    }

    public VmRequirementsExceedCurrentEVCModeEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            boolean template) {
        // Every argument, including template and changeTag, goes straight to VmEvent in the
        // received order; nothing is checked or copied here.
        super(key,
                chainId,
                createdTime,
                userName,
                datacenter,
                computeResource,
                host,
                vm,
                ds,
                net,
                dvs,
                fullFormattedMessage,
                changeTag,
                template);
    }

    /** 
     * @return A string representing internal state of the object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        // This label is a literal, so a renamed or moved class would still print the old name
        // unless this string is edited too.
        objString.append("com.vmware.vim.binding.vim.event.VmRequirementsExceedCurrentEVCModeEvent");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
