/*
 * Models an event recording that the secondary virtual machine of a fault-tolerant pair could not
 * be updated. It adds no fields, so every piece of its state lives in VmEvent. Both constructors
 * simply reach VmEvent, and toString adds only the class name before VmEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 *  This event records a failure to update the secondary VM in a
 *    fault-tolerant virtual machine pair. 
*/
@versionClass(value=version5.class)
@wsdlName(value="VmFailedUpdatingSecondaryConfig")
@data()
public class VmFailedUpdatingSecondaryConfig extends VmEvent {
    private static final long serialVersionUID = 1L;

    public VmFailedUpdatingSecondaryConfig() {
    }

    public VmFailedUpdatingSecondaryConfig(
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
        boolean template
    ) {
        // Hands the fourteen arguments straight to VmEvent; this class keeps nothing extra.
        super(
            key,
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
            template
        );
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmFailedUpdatingSecondaryConfig");
        objString.append(":\n");
        // Since there are no own fields, ":\n" and "\ninherited from" together leave a blank line;
        // the builder begins at capacity 0 and expands as needed.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();    
    }
}
