/*
 * Holds, as a plain data object, one array of vnic port entries on top of the fields kept by
 * VmEvent. The constructors pass the shared event values up to VmEvent in a fixed order and then
 * store the array. The getter and setter read and replace that array. toString prints the array
 * first and then the parent's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records that a virtual machine is powering on while some of its
 * virtual NICs use customized distributed virtual ports.
 */
@versionClass(version5.class)
@wsdlName("VmPoweringOnWithCustomizedDVPortEvent")
@data
@propertyOrder("vnic")
public class VmPoweringOnWithCustomizedDVPortEvent extends VmEvent {
    /**
     * Pins the Java serialization id of this class, so adding or moving members does not change it
     * on its own; a new value would stop older serialized forms from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field is public, so callers can read or replace it directly as well as through the
     * accessors. It stays null unless a constructor or the setter supplies it, and nothing checks
     * its length or null elements.
     */
    public VnicPortArgument[] vnic;

    /**
     * Leaves vnic null, and the superclass no-argument constructor sets up the inherited fields.
     */
    public VmPoweringOnWithCustomizedDVPortEvent() { }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmPoweringOnWithCustomizedDVPortEvent(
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

    public VmPoweringOnWithCustomizedDVPortEvent(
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
                    VnicPortArgument[] vnic) {
        // Arguments go up in the order VmEvent's constructor declares. Swapping two of the same
        // type, such as key and chainId, would still compile but would store each value in the
        // other's field.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        // Keeps the caller's array itself, not a copy, so later writes to its elements show
        // through this event.
        this.vnic = vnic;
    }

    @list
    @versionClass(version5.class)
    public VnicPortArgument[] getVnic() {
        return vnic;
    }

    @list
    @versionClass(version5.class)
    public void setVnic(VnicPortArgument[] vnic) {
        // Accepts null and stores the reference as given, so no earlier array is kept.
        this.vnic = vnic;
    }

    @Override
    public String toString() {
        // 40 is only the starting capacity, and the builder grows when the appended text exceeds
        // it.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmPoweringOnWithCustomizedDVPortEvent");
        objString.append(":\n");
        objString.append("vnic = ");
        // Appending an array goes through String.valueOf, which gives the array's type and
        // identity hash rather than its elements, in the form
        // [Lcom.vmware.vim.binding.vim.event.VnicPortArgument;@1b6d3586. A null array prints null.
        objString.append(vnic);
        objString.append("\ninherited from ");
        // The parent's description comes after this class's field, so the output lists the most
        // specific fields first.
        objString.append(super.toString());
        return objString.toString();
    }
}
