/*
 * Models an event recording that a virtual machine's snapshot layout could not be created, adding
 * one Exception-typed reason to the fields VmEvent holds. Every constructor hands the shared event
 * fields to a VmEvent constructor; only the fullest one also sets reason, and the others leave it
 * null. Afterwards reason can be read or replaced through the public field or through getReason
 * and setReason, which all act on the same field. toString prints reason first and then appends
 * VmEvent's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 *  This event records a failure to create a snapshot layout 
 *    for the virtual machine. 
*/
@versionClass(value=version2.class)
@wsdlName(value="VmFailedRelayoutEvent")
@data()
@propertyOrder(value={"reason"})
public class VmFailedRelayoutEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    /** Reason why the snapshot layout could not be created.
     *   (new property introduced in version2) 
    */
    public Exception reason;

    // Leaves reason null and relies on VmEvent's no-argument constructor for the shared fields, so
    // they are expected to be filled in afterwards.
    public VmFailedRelayoutEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmFailedRelayoutEvent(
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
        // reason is not touched here, so a fresh instance prints "reason = null" until setReason
        // is called or the field is assigned.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmFailedRelayoutEvent(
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
        boolean template,
        Exception reason
    ) {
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
        // Assigned only after super because Java requires the superclass call to come first;
        // passing null gives the same state as the shorter constructor.
        this.reason = reason;
    }

    @versionClass(value=version2.class)
    public Exception getReason() {
        return this.reason;
    }

    @versionClass(value=version2.class)
    public void setReason(Exception reason) {
        this.reason = reason;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmFailedRelayoutEvent");
        objString.append(":\n");
        objString.append("reason = ");
        if (this.reason == null) 
            objString.append("null");
        else {
            // Only the exception's class name and hash code in hex are printed, never its message
            // or stack trace; for example a java.io.IOException whose hashCode is 255 prints as
            // "java.io.IOException@ff".
            objString.append(this.reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.reason.hashCode()));
        }
        
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();    
    }
}
