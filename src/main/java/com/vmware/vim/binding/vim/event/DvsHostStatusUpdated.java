/*
 * Holds five values on top of the DvsEvent fields: one host argument and four status strings, an
 * old and a new value plus a detail for each. Values come in through the long constructor, the
 * setters or direct writes to the public fields. They come back out through the getters, with no
 * checks or conversion on any path. toString prints the five values first and then appends the
 * DvsEvent text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The names in propertyOrder are spelled exactly as the public fields and listed in declaration
 * order, so renaming a field without editing this list puts the two out of step.
 */
@data
@wsdlName("DvsHostStatusUpdated")
@versionClass(version6.class)
@propertyOrder({"hostMember","oldStatus","newStatus","oldStatusDetail","newStatusDetail",})
public class DvsHostStatusUpdated extends DvsEvent {

    // Java compares this ID with the one stored in a stream when reading, so changing it makes
    // objects serialized before the change unreadable.
    private static final long serialVersionUID = 1L;

    // The fields are public and toString reads them without a getter. Of the five, only
    // hostMember's accessors lack @optional.
    public HostEventArgument hostMember;
    public String oldStatus;
    public String newStatus;
    public String oldStatusDetail;
    public String newStatusDetail;

    public DvsHostStatusUpdated() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsHostStatusUpdated(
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
    // The first thirteen arguments go unchanged to DvsEvent. The last five are then stored as
    // given, nulls included, with no copying.
    public DvsHostStatusUpdated(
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
            HostEventArgument hostMember,
            String oldStatus,
            String newStatus,
            String oldStatusDetail,
            String newStatusDetail) {
        // The super call must come first, so the base fields are set before the five below; none
        // of these assignments reads a base field.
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
        this.hostMember = hostMember;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
        this.oldStatusDetail = oldStatusDetail;
        this.newStatusDetail = newStatusDetail;
    }

    @versionClass(version6.class)
    public HostEventArgument getHostMember() {
        return this.hostMember;
    }

    @versionClass(version6.class)
    public void setHostMember(HostEventArgument hostMember) {
        this.hostMember = hostMember;
    }

    // Each pair of status accessors carries @optional, and the getter and setter of a pair carry
    // the same annotations.
    @optional
    @versionClass(version6.class)
    public String getOldStatus() {
        return this.oldStatus;
    }

    @optional
    @versionClass(version6.class)
    public void setOldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    @optional
    @versionClass(version6.class)
    public String getNewStatus() {
        return this.newStatus;
    }

    @optional
    @versionClass(version6.class)
    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    @optional
    @versionClass(version6.class)
    public String getOldStatusDetail() {
        return this.oldStatusDetail;
    }

    @optional
    @versionClass(version6.class)
    public void setOldStatusDetail(String oldStatusDetail) {
        this.oldStatusDetail = oldStatusDetail;
    }

    @optional
    @versionClass(version6.class)
    public String getNewStatusDetail() {
        return this.newStatusDetail;
    }

    @optional
    @versionClass(version6.class)
    public void setNewStatusDetail(String newStatusDetail) {
        this.newStatusDetail = newStatusDetail;
    }

    // Builds multi-line text: the class name, then one 'name = value' line per field with a
    // trailing comma, then 'inherited from' and the DvsEvent text.
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("com.vmware.vim.binding.vim.event.DvsHostStatusUpdated").append(":\n");
        objString.append("hostMember").append(" = ");
        // hostMember prints as class name, '@' and hex hash code, not through its own toString, so
        // its contents never show; null prints as null.
        if (this.hostMember == null) {
            objString.append("null");
        } else {
            objString.append(this.hostMember.getClass().getName()).append("@").append(Integer.toHexString(this.hostMember.hashCode()));
        }
        objString.append(",\n");
            // Strings are appended as they are. With oldStatus = "up" and newStatus left null,
            // this gives 'oldStatus = up,' and 'newStatus = null,'.
            objString.append("oldStatus").append(" = ").append(this.oldStatus).append(",\n");
            objString.append("newStatus").append(" = ").append(this.newStatus).append(",\n");
            objString.append("oldStatusDetail").append(" = ").append(this.oldStatusDetail).append(",\n");
            // The last field line has no comma; the base text follows after a line break and
            // 'inherited from '.
            objString.append("newStatusDetail").append(" = ").append(this.newStatusDetail).append("\ninherited from ").append(
                    super.toString());
            return objString.toString();
    }

}
