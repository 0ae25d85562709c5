package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * <code>VmWwnChangedEvent</code> records a change of the WWNs assigned to a
 * virtual machine.
 */
@versionClass(version2.class)
@wsdlName("VmWwnChangedEvent")
@data
@propertyOrder({ "oldNodeWwns", "oldPortWwns", "newNodeWwns", "newPortWwns", })
public class VmWwnChangedEvent extends VmEvent {
    // Kept at 1 so serialized instances stay readable. Changing it makes Java serialization reject
    // streams written with the old value.
    private static final long serialVersionUID = 1L;

    // Leaves all four WWN arrays null. Each is @optional, so null means none were recorded.
    public VmWwnChangedEvent() {
        // Zero-arg constructor allowing instantion reflectively.
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmWwnChangedEvent(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag,
            final boolean template) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    // The last four parameters follow the @propertyOrder sequence. The first fourteen go unchanged
    // to VmEvent.
    public VmWwnChangedEvent(
            final int key,
            final int chainId,
            final Calendar createdTime,
            final String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource,
            final HostEventArgument host,
            final VmEventArgument vm,
            final DatastoreEventArgument ds,
            final NetworkEventArgument net,
            final DvsEventArgument dvs,
            final String fullFormattedMessage,
            final String changeTag,
            final boolean template,
            final long[] oldNodeWwns,
            final long[] oldPortWwns,
            final long[] newNodeWwns,
            final long[] newPortWwns) {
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
            template);

        // The arrays are stored by reference, not copied, so later writes to the caller's array
        // show up in this event. The setters behave the same way.
        this.oldNodeWwns = oldNodeWwns;
        this.oldPortWwns = oldPortWwns;
        this.newNodeWwns = newNodeWwns;
        this.newPortWwns = newPortWwns;
    }

    // Public, so callers can replace it without going through the setter.
    public long[] oldNodeWwns;

    /**
     * The node WWNs that were previously assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public long[] getOldNodeWwns() {
        return this.oldNodeWwns;
    }

    /**
     * The node WWNs that were previously assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public void setOldNodeWwns(final long[] oldNodeWwns) {
        this.oldNodeWwns = oldNodeWwns;
    }

    public long[] oldPortWwns;

    /**
     * The port WWNs that were previously assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public long[] getOldPortWwns() {
        return this.oldPortWwns;
    }

    /**
     * The port WWNs that were previously assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public void setOldPortWwns(final long[] oldPortWwns) {
        this.oldPortWwns = oldPortWwns;
    }

    public long[] newNodeWwns;

    /**
     * The node WWNs that are newly assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public long[] getNewNodeWwns() {
        return this.newNodeWwns;
    }

    /**
     * The node WWNs that are newly assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public void setNewNodeWwns(final long[] newNodeWwns) {
        this.newNodeWwns = newNodeWwns;
    }

    public long[] newPortWwns;

    /**
     * The port WWNs that are newly assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public long[] getNewPortWwns() {
        return this.newPortWwns;
    }

    /**
     * The port WWNs that are newly assigned to the virtual machine, if any.
     */
    @list
    @optional
    @versionClass(version2.class)
    public void setNewPortWwns(final long[] newPortWwns) {
        this.newPortWwns = newPortWwns;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 160 is only a starting capacity; longer output grows the builder.
        final StringBuilder objString = new StringBuilder(160);
        objString.append(VmWwnChangedEvent.class.getName());
        objString.append(":\n");

        objString.append("oldNodeWwns = ");
        // Appending a long[] prints its type tag and identity hash, such as "[J@1b6d3586", not the
        // WWN values. A null array prints "null".
        objString.append(this.oldNodeWwns);
        objString.append(",\n");

        objString.append("oldPortWwns = ");
        objString.append(this.oldPortWwns);
        objString.append(",\n");

        objString.append("newNodeWwns = ");
        objString.append(this.newNodeWwns);
        objString.append(",\n");

        objString.append("newPortWwns = ");
        objString.append(this.newPortWwns);

        // This class's own fields come first, and VmEvent's text follows this separator.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
