/*
 * Models an event recording that a virtual machine could not be powered off, adding an
 * Exception-typed reason to the fields VmEvent holds. Each constructor passes the shared event
 * fields to a VmEvent constructor, and only the one taking fifteen arguments also fills in reason.
 * The public field and the getReason and setReason pair read and write the same value, so a direct
 * assignment and a setter call have the same effect. toString lists reason and then appends
 * VmEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 *  This event records a failure to power off the virtual machine. 
*/
@versionClass(value=version2.class)
@wsdlName(value="VmFailedToPowerOffEvent")
@data()
@propertyOrder(value={"reason"})
public class VmFailedToPowerOffEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    /** Reason why the virtual machine could not be powered off.
     *   (new property introduced in version2) 
    */
    public Exception reason;

    // reason starts null and VmEvent's no-argument constructor supplies the shared fields, which
    // callers are expected to set later.
    public VmFailedToPowerOffEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmFailedToPowerOffEvent(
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
        // This path never sets reason, so the event carries no cause until one is assigned.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmFailedToPowerOffEvent(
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
        // Runs after the superclass call, which Java forces to be first; a null reason is stored
        // as is and later prints as "null".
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
        objString.append("com.vmware.vim.binding.vim.event.VmFailedToPowerOffEvent");
        objString.append(":\n");
        objString.append("reason = ");
        // A null check is needed because the else branch calls getClass and hashCode on reason,
        // which would throw NullPointerException on null.
        if (this.reason == null) 
            objString.append("null");
        else {
            // Prints class name, "@" and hash code in hex, not the message; for example an
            // exception whose class is java.lang.RuntimeException and whose hashCode is 4096 shows
            // as "java.lang.RuntimeException@1000".
            objString.append(this.reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.reason.hashCode()));
        }
        
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();    
    }
}
