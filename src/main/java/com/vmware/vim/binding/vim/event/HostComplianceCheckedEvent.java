/*
 * Carries a host event that also names the profile the host was checked against, adding one
 * profile reference on top of what HostEvent holds. Both constructors hand the shared event fields
 * to HostEvent unchanged. Only the longer constructor sets profile, so the shorter one and the
 * no-argument one leave it null until setProfile or a direct write to the public field. toString
 * prints profile first and then appends the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The compliance of the host against the given profile was checked.
 */
@versionClass(version5.class)
@wsdlName("HostComplianceCheckedEvent")
@data
@propertyOrder("profile")
public class HostComplianceCheckedEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    public HostComplianceCheckedEvent() {}

    // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
    public HostComplianceCheckedEvent(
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

    public HostComplianceCheckedEvent(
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
            ProfileEventArgument profile) {
        // Java requires the super call to come first, so profile is stored only after HostEvent
        // has filled in its own fields.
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
            changeTag);
        this.profile = profile;
    }

    /**
     * The field is public and is also reached through getProfile and setProfile. Both accessors
     * read and write this same field, so the getter sees a direct assignment too.
     */
    public ProfileEventArgument profile;
    @versionClass(version5.class)
    public ProfileEventArgument getProfile() {
        return this.profile;
    }

    @versionClass(version5.class)
    public void setProfile(ProfileEventArgument profile) {
        this.profile = profile;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.HostComplianceCheckedEvent");
        objString.append(":\n");
        objString.append("profile = ");
        // The profile is shown by class name and hexadecimal hashCode rather than by its own
        // toString, so its contents never appear here. For example, a null profile prints "profile
        // = null".
        if (this.profile == null) {
            objString.append("null");
        }
        else {
            objString.append(this.profile.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.profile.hashCode()));
        }
        // The output reads: class name, colon, the profile line, then "inherited from" and
        // HostEvent's full text.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
