/*
 * Describes a WWN conflict on a host. On top of HostEvent's fields it holds the virtual machines
 * and hosts involved, as arrays, and the conflicting WWN as a long. The annotations mark both
 * arrays as optional lists and fix the property order as conflictedVms, conflictedHosts, wwn, all
 * at version2. The thirteen-argument constructor leaves the arrays null and wwn at 0 until the
 * setters run; the sixteen-argument one fills all three.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName("HostWwnConflictEvent")
@data
@propertyOrder({"conflictedVms","conflictedHosts","wwn"})
public class HostWwnConflictEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    // Because the field is optional, it may be null as well as empty.
    public  VmEventArgument[] conflictedVms;
    public  HostEventArgument[] conflictedHosts;
    // The field is primitive, so it cannot be absent: 0 is both the default and a value that could
    // be stored.
    public  long wwn;

    public HostWwnConflictEvent() {
    }

    // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
    public HostWwnConflictEvent(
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
            String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    public HostWwnConflictEvent(
        int key,
        int chainId, Calendar createdTime, String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag
        ,
        VmEventArgument[] conflictedVms,
        HostEventArgument[] conflictedHosts,
        long wwn
    ) {
        super(key,
        chainId, createdTime, userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag
        );
        // Both arrays are kept by reference, not copied, so later changes a caller makes to them
        // show through here.
        this.conflictedVms = conflictedVms;
        this.conflictedHosts = conflictedHosts;
        this.wwn = wwn;
    }

    @list
    @optional
    @versionClass(version2.class)
    public VmEventArgument[] getConflictedVms() {
        // Returns the stored array itself, not a copy.
        return this.conflictedVms;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setConflictedVms(VmEventArgument[] conflictedVms) {
        this.conflictedVms=conflictedVms;
    }

    @list
    @optional
    @versionClass(version2.class)
    public HostEventArgument[] getConflictedHosts() {
        return this.conflictedHosts;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setConflictedHosts(HostEventArgument[] conflictedHosts) {
        this.conflictedHosts=conflictedHosts;
    }

    @versionClass(version2.class)
    public long getWwn() {
        return this.wwn;
    }

    @versionClass(version2.class)
    public void setWwn(long wwn) {
        this.wwn=wwn;
    }

    public String toString() {
        // 120 is only the starting capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.event.HostWwnConflictEvent");
        objString.append(":\n");
        objString.append("conflictedVms = ");
        // Appending an array prints its default Object form (type, @, hex hash), not its elements,
        // so conflicting VMs are not listed one by one. A null array prints as null.
        objString.append(this.conflictedVms);
        objString.append(",\n");
        objString.append("conflictedHosts = ");
        objString.append(this.conflictedHosts);
        objString.append(",\n");
        objString.append("wwn = ");
        // Printed as a signed decimal, so a WWN with the top bit set shows as a negative number.
        objString.append(this.wwn);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
