/*
 * Holds four long arrays on top of the host event fields inherited from HostEvent, with public
 * fields, paired getters and setters, and a text dump. Either full constructor forwards the
 * thirteen shared values to HostEvent first; the four-array form then stores its arrays, while the
 * shorter form leaves them null. Nothing here checks lengths, compares old arrays against new
 * ones, or ties one array to another, so any combination, including all null, is accepted.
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
@wsdlName("HostWwnChangedEvent")
@data
@propertyOrder({"oldNodeWwns","oldPortWwns","newNodeWwns","newPortWwns"})
public class HostWwnChangedEvent extends HostEvent {
    private static final long serialVersionUID = 1L;
    // Each array is public as well as reachable through its getter and setter, so code may write
    // the field directly without going through the setter.
    public  long[] oldNodeWwns;
    public  long[] oldPortWwns;
    public  long[] newNodeWwns;
    public  long[] newPortWwns;

    // All four arrays stay null here; only whatever HostEvent's own no-arg constructor sets
    // carries a value.
    public HostWwnChangedEvent() {
    }

    // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
    public HostWwnChangedEvent(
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

    // The four arrays are stored by reference, not copied. Later writes to a caller's array show
    // through this event, and the same holds for the setters.
    public HostWwnChangedEvent(
        int key,
        int chainId, Calendar createdTime, String userName,DatacenterEventArgument datacenter,ComputeResourceEventArgument computeResource,HostEventArgument host,VmEventArgument vm,DatastoreEventArgument ds,NetworkEventArgument net,DvsEventArgument dvs,String fullFormattedMessage,String changeTag
        ,
        long[] oldNodeWwns,
        long[] oldPortWwns,
        long[] newNodeWwns,
        long[] newPortWwns
    ) {
        super(key,
        chainId, createdTime, userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag
        );
        this.oldNodeWwns = oldNodeWwns;
        this.oldPortWwns = oldPortWwns;
        this.newNodeWwns = newNodeWwns;
        this.newPortWwns = newPortWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public long[] getOldNodeWwns() {
        // Returns the stored array itself, so writing into the result changes this event's
        // contents, and a caller that needs a snapshot must clone it.
        return this.oldNodeWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setOldNodeWwns(long[] oldNodeWwns) {
        // Null is accepted and simply clears the field; there is no length or content check.
        this.oldNodeWwns=oldNodeWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public long[] getOldPortWwns() {
        return this.oldPortWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setOldPortWwns(long[] oldPortWwns) {
        this.oldPortWwns=oldPortWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public long[] getNewNodeWwns() {
        return this.newNodeWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setNewNodeWwns(long[] newNodeWwns) {
        this.newNodeWwns=newNodeWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public long[] getNewPortWwns() {
        return this.newPortWwns;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setNewPortWwns(long[] newPortWwns) {
        this.newPortWwns=newPortWwns;
    }

    public String toString() {
        // The capacity of 160 is only a starting size for four labels, and it grows as needed.
        StringBuilder objString = new StringBuilder(160);
        // Fields are printed in the same order as the propertyOrder annotation lists them, each
        // followed by ",\n" except the last, which ends in "\n" before the inherited part.
        objString.append("com.vmware.vim.binding.vim.event.HostWwnChangedEvent");
        objString.append(":\n");
        objString.append("oldNodeWwns = ");
        // Appending a long[] uses the array's default text, a type tag and hash such as "[J@" plus
        // hex digits, not the WWN values. A null array prints as "null".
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
        objString.append("\n");
        // The HostEvent text is appended last, after "inherited from ", so this class's four
        // fields always come before the inherited ones.
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
