/*
 * Acts as a common parent for clone events without adding state of its own: both constructors only
 * hand their values to VmEvent, and toString puts this class's qualified name in front of the
 * parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Base class for virtual machine clone events.
 *
 * Specific details are represented by one of the
 * sub classes.
 * 
 */
@versionClass(version2.class)
@wsdlName("VmCloneEvent")
@data
public class VmCloneEvent
    extends VmEvent
{
    private static final long serialVersionUID = 1L;
    /**
     * Leaves every inherited field at its default (null, zero or false), so the object can be
     * filled afterwards through its setters or public fields.
     */
    public VmCloneEvent() { }

    public VmCloneEvent(int key,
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
        // All fourteen values go to VmEvent unchanged; this class keeps no copy of them.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }


    @Override
    public String toString() {
        // Capacity 0 is only a starting size; the builder grows as the header and the parent's
        // text are appended.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmCloneEvent");
        objString.append(":\n");
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
