/*
 * Signals a missing VM configuration file with no data beyond VmEvent: both constructors pass
 * everything to the parent, and toString puts this class's qualified name before the parent's
 * text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The configuration file for the virtual machine cannot be found.
 * 
 */
@versionClass(version2.class)
@wsdlName("VmConfigMissingEvent")
@data
public class VmConfigMissingEvent
    extends VmEvent
{
    /**
     * Fixed at 1, so serialization does not compute a UID from the class layout.
     */
    private static final long serialVersionUID = 1L;
    public VmConfigMissingEvent() { }

    public VmConfigMissingEvent(int key,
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
        // The fourteen values go to VmEvent in the order they were received; nothing is kept here.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }


    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmConfigMissingEvent");
        objString.append(":\n");
        // The header is followed by an empty line, because ':\n' and '\ninherited from ' each add
        // a line break.
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
