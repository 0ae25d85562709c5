/*
 * Adds two DvsEventArgument values to the DvsEvent fields, one named source and one named
 * destination, both of the same type as the dvs argument passed to DvsEvent. They are set through
 * the long constructor, the setters or the public fields, and are read back unchanged. toString
 * prints both by identity before the DvsEvent text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@data
@wsdlName("DvsMergedEvent")
@versionClass(version5.class)
@propertyOrder({"sourceDvs","destinationDvs",})
public class DvsMergedEvent extends DvsEvent {

    // Fixed serialization ID; changing it makes objects serialized before the change unreadable.
    private static final long serialVersionUID = 1L;

    // Both fields hold references, and nothing stops them from pointing at the same object, or at
    // the one passed as dvs.
    public DvsEventArgument sourceDvs;
    public DvsEventArgument destinationDvs;

    public DvsMergedEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsMergedEvent(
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
    // The thirteen base arguments go to DvsEvent, then sourceDvs and destinationDvs are stored in
    // that order, nulls allowed. Swapping the last two arguments compiles without complaint
    // because both have the same type.
    public DvsMergedEvent(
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
            DvsEventArgument sourceDvs,
            DvsEventArgument destinationDvs) {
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
        this.sourceDvs = sourceDvs;
        this.destinationDvs = destinationDvs;
    }

    @versionClass(version5.class)
    public DvsEventArgument getSourceDvs() {
        return this.sourceDvs;
    }

    @versionClass(version5.class)
    public void setSourceDvs(DvsEventArgument sourceDvs) {
        this.sourceDvs = sourceDvs;
    }

    @versionClass(version5.class)
    public DvsEventArgument getDestinationDvs() {
        return this.destinationDvs;
    }

    @versionClass(version5.class)
    public void setDestinationDvs(DvsEventArgument destinationDvs) {
        this.destinationDvs = destinationDvs;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.DvsMergedEvent").append(":\n");
        // Each argument prints as class name, '@' and hex hash code, or as null, so the output
        // shows which objects are held, not what they contain.
        objString.append("sourceDvs").append(" = ");
        if (this.sourceDvs == null) {
            objString.append("null");
        } else {
            objString.append(this.sourceDvs.getClass().getName()).append("@").append(Integer.toHexString(this.sourceDvs.hashCode()));
        }
        // A comma and line break separate the two fields. The second has none, since 'inherited
        // from ' and the DvsEvent text come next.
        objString.append(",\n");
        objString.append("destinationDvs").append(" = ");
        if (this.destinationDvs == null) {
            objString.append("null");
        } else {
            objString.append(this.destinationDvs.getClass().getName()).append("@").append(Integer.toHexString(this.destinationDvs.hashCode()));
        }
        objString.append("\ninherited from ").append(
                super.toString());
        return objString.toString();
    }

}
