/*
 * Models an event recording that a virtual machine could not be powered on, holding the cause as
 * an Exception-typed reason on top of the VmEvent fields. The constructors forward the shared
 * fields to VmEvent; the fifteen-argument one also stores reason, while the others leave it null.
 * Reads and writes go through the public field or the getReason and setReason pair, all backed by
 * one field. toString renders reason and then appends what VmEvent's toString returns.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 *  This event records a failure to power on the virtual machine. 
*/
@versionClass(value=version2.class)
@wsdlName(value="VmFailedToPowerOnEvent")
@data()
@propertyOrder(value={"reason"})
public class VmFailedToPowerOnEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    /** Reason why the virtual machine could not be powered on.
     *   (new property introduced in version2) 
    */
    public Exception reason;

    // No field is set here; reason is null and the inherited fields come from VmEvent's
    // no-argument constructor.
    public VmFailedToPowerOnEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmFailedToPowerOnEvent(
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
        // Same forwarding as the fullest constructor minus reason, which therefore remains null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmFailedToPowerOnEvent(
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
        // Must follow super because Java requires the superclass call first; whatever is passed,
        // including null, is kept unchanged.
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
        objString.append("com.vmware.vim.binding.vim.event.VmFailedToPowerOnEvent");
        objString.append(":\n");
        objString.append("reason = ");
        // Guards the else branch, whose getClass and hashCode calls would throw
        // NullPointerException on a null reason.
        if (this.reason == null) 
            objString.append("null");
        else {
            // Shows class name and hex hash code only, so the exception's message never appears;
            // an exception of class java.lang.IllegalStateException with hashCode 16 prints as
            // "java.lang.IllegalStateException@10".
            objString.append(this.reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.reason.hashCode()));
        }
        
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();    
    }
}
