package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The distributed virtual portgroup was renamed.
 */
@versionClass(version5.class)
@wsdlName("DVPortgroupRenamedEvent")
@data
@propertyOrder({ "oldName", "newName"} )
public class DVPortgroupRenamedEvent extends DVPortgroupEvent {
    // Keep this fixed, or instances serialized earlier will no longer deserialize.
    private static final long serialVersionUID = 1L;
    
    /**
     * The old name of the portgroup.
     */
    public String oldName;
    /**
     * The new name of the portgroup.
     */
    public String newName;

    // Both names stay null until they are assigned.
    public DVPortgroupRenamedEvent() {
    }

    // Takes only the fields that DVPortgroupEvent holds: the form the Impl subclasses pass on.
    public DVPortgroupRenamedEvent(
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

    // oldName comes before newName. Both are Strings, so a swapped call compiles and records the
    // rename backwards.
    public DVPortgroupRenamedEvent(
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
        String oldName,
        String newName) {
        super(key,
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
        // The values are stored as given. Null, empty or identical names are not rejected.
        this.oldName = oldName;
        this.newName = newName;
    }

    /**
     * The old name of the portgroup.
     */
    @versionClass(version5.class)
    public String getOldName() {
        return this.oldName;
    }

    /**
     * The old name of the portgroup.
     */
    @versionClass(version5.class)
    public void setOldName(String oldName) {
        // The public field and this setter write the same state, with no checks.
        this.oldName=oldName;
    }

    /**
     * The new name of the portgroup.
     */
    @versionClass(version5.class)
    public String getNewName() {
        return this.newName;
    }

    /**
     * The new name of the portgroup.
     */
    @versionClass(version5.class)
    public void setNewName(String newName) {
        this.newName=newName;
    }

    /**
     * A human readable representation of the object.
     * 
     * @return A human readable representation of the object.
     */
    public String toString() {
        // 80 is only a sizing hint for the builder.
        StringBuilder objString = new StringBuilder(80);

        objString.append("com.vmware.vim.binding.vim.event.DVPortgroupRenamedEvent");
        objString.append(":\n");
        // Order follows propertyOrder. For example, "a" and "b" print "oldName = a,\nnewName = b".
        objString.append("oldName = ");
        // A null name is printed as "null".
        objString.append(this.oldName);
        objString.append(",\n");
        objString.append("newName = ");
        objString.append(this.newName);
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
    
}
