/*
 * Holds, as a plain data object, an optional text reason on top of the fields kept by VmEvent. The
 * constructors forward the shared event values to VmEvent in a fixed order and then set the
 * reason. The accessors read and replace the reason, and toString prints it before the parent's
 * own text.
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
 * This event records that the primary virtual machine has failed over,
 * with an optional reason.
 */
@versionClass(version5.class)
@wsdlName("VmPrimaryFailoverEvent")
@data
@propertyOrder("reason")
public class VmPrimaryFailoverEvent extends VmEvent {
    /**
     * Pins the Java serialization id, so changing members does not shift it; a new value would
     * stop older serialized forms from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field is public and may be null, because the accessors mark it optional. Nothing trims
     * or checks the text on the way in.
     */
    public String reason;

    /**
     * Leaves reason null, and the superclass no-argument constructor sets up the inherited fields.
     */
    public VmPrimaryFailoverEvent() { }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmPrimaryFailoverEvent(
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
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmPrimaryFailoverEvent(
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
                    String reason) {
        // The fourteen shared values must keep VmEvent's parameter order. Same-typed neighbours,
        // such as userName and fullFormattedMessage, would swap silently if reordered.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        // Stores the reason as given; null is accepted, and so is an empty string.
        this.reason = reason;
    }

    @optional
    @versionClass(version5.class)
    public String getReason() {
        return reason;
    }

    @optional
    @versionClass(version5.class)
    public void setReason(String reason) {
        // Replaces the reason without any check, so null clears it.
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 40 is the starting capacity only, and it grows as needed.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmPrimaryFailoverEvent");
        objString.append(":\n");
        objString.append("reason = ");
        // A null reason is printed as the four letters null, so an absent reason is not told apart
        // from the text "null".
        objString.append(reason);
        objString.append("\ninherited from ");
        // The parent's text follows this class's field, so the output runs from the most specific
        // class outward.
        objString.append(super.toString());
        return objString.toString();
    }
}
