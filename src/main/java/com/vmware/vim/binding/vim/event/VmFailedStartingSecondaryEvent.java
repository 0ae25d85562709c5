/*
 * Models an event recording that the secondary virtual machine of a fault-tolerant pair could not
 * be started, carrying the cause as a String reason beside the VmEvent fields. The constructors
 * pass the shared fields to VmEvent, and only the fullest one also stores reason. The nested
 * FailureReason enum names the known causes, but reason is held as plain text, so the field,
 * getter and setter accept any string, including null. toString prints reason as it is and then
 * VmEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 *  This event records a failure to start the secondary VM in a
 *    fault-tolerant virtual machine pair. 
*/
@versionClass(value=version5.class)
@wsdlName(value="VmFailedStartingSecondaryEvent")
@data()
@propertyOrder(value={"reason"})
public class VmFailedStartingSecondaryEvent extends VmEvent {
    private static final long serialVersionUID = 1L;

    /** Reason why the secondary VM could not be started. See FailureReason
     *    for valid values. 
    */
    public String reason;

    public VmFailedStartingSecondaryEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmFailedStartingSecondaryEvent(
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
        // reason stays null after this constructor, and toString then shows "reason = null".
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmFailedStartingSecondaryEvent(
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
        String reason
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
        // The string is stored exactly as given; to record a FailureReason constant, pass its
        // name(), for example FailureReason.migrateFailed.name() yields "migrateFailed".
        this.reason = reason;
    }

    // To turn reason back into a constant, FailureReason.valueOf works only for one of the four
    // exact names; any other text throws IllegalArgumentException and a null reason throws
    // NullPointerException.
    @versionClass(value=version5.class)
    @wsdlName(value="VmFailedStartingSecondaryEventFailureReason")
    public static enum FailureReason {
        incompatibleHost, 
        loginFailed, 
        registerVmFailed, 
        migrateFailed, 
    }

    @optional()
    @versionClass(value=version5.class)
    public String getReason() {
        return this.reason;
    }

    @optional()
    @versionClass(value=version5.class)
    public void setReason(String reason) {
        // No check against FailureReason is made here, so a misspelled cause is kept as is and
        // surfaces only when someone maps it back.
        this.reason = reason;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmFailedStartingSecondaryEvent");
        objString.append(":\n");
        objString.append("reason = ");
        // The string itself is printed rather than a class name and hash; a null reason appends
        // the text "null" because StringBuilder.append(String) does so.
        objString.append(this.reason);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();    
    }
}
