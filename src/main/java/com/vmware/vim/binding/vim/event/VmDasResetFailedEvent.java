/*
 * Carries no fields beyond VmEvent: both constructors hand off to it, and toString puts this
 * class's qualified name in front of the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Indicates that vSphere HA could not reset a virtual machine.
 * 
 */
@versionClass(version5.class)
@wsdlName("VmDasResetFailedEvent")
@data
public class VmDasResetFailedEvent
    extends VmEvent
{
    /**
     * Constant 1, so the serialization UID does not change when the class is edited.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Produces an event with every inherited field at its default until set.
     */
    public VmDasResetFailedEvent() { }

    public VmDasResetFailedEvent(int key,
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
        // Arguments reach VmEvent unchanged and in order; null values are not rejected here.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }


    @Override
    public String toString() {
        // Starting capacity 0 only means the builder resizes on the first append; the result is
        // the same.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.event.VmDasResetFailedEvent");
        objString.append(":\n");
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
