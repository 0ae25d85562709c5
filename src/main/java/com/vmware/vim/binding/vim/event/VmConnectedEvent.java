/*
 * Marks a VM becoming available again and carries only the VmEvent data; the constructors delegate
 * to VmEvent, and toString wraps the parent's text with this class's qualified name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This indicates the status of the virtual machine changed from
 * orphaned or inaccessible to available.
 * 
 */
@versionClass(version2.class)
@wsdlName("VmConnectedEvent")
@data
public class VmConnectedEvent
    extends VmEvent
{
    private static final long serialVersionUID = 1L;
    /**
     * Creates an empty event whose inherited fields stay at null, zero or false until set.
     */
    public VmConnectedEvent() { }

    public VmConnectedEvent(int key,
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
        // No checks are made here; any null argument is handed to VmEvent as is.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }


    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        // Output begins with the qualified class name and ':', then the parent's string after
        // 'inherited from ', so the most specific type comes first.
        objString.append("com.vmware.vim.binding.vim.event.VmConnectedEvent");
        objString.append(":\n");
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
