/*
 * Adds a single string, importType, to the DvsEvent fields and prints it ahead of the base text in
 * toString. The value is taken as given through the long constructor, the setter or the public
 * field. Nothing checks it against any set of allowed values.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@data
@wsdlName("DvsImportEvent")
@versionClass(version8.class)
@propertyOrder({"importType",})
public class DvsImportEvent extends DvsEvent {

    // Fixed serialization ID; changing it makes objects serialized before the change unreadable.
    private static final long serialVersionUID = 1L;

    public String importType;

    public DvsImportEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public DvsImportEvent(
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
    // The thirteen base arguments go to DvsEvent; importType is stored afterwards, null allowed.
    public DvsImportEvent(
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
            String importType) {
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
        this.importType = importType;
    }

    @versionClass(version8.class)
    public String getImportType() {
        return this.importType;
    }

    @versionClass(version8.class)
    public void setImportType(String importType) {
        this.importType = importType;
    }

    // With importType = "x", the text is the class name and a colon, then 'importType = x', a line
    // break, 'inherited from ' and the DvsEvent text. A null value prints as null.
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.DvsImportEvent").append(":\n");
            objString.append("importType").append(" = ").append(this.importType).append("\ninherited from ").append(
                    super.toString());
            return objString.toString();
    }

}
