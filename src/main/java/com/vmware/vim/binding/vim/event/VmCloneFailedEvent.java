/*
 * Records a failed clone as a VmCloneEvent plus four extra values: the destination folder, the
 * clone's name, the target host and the failure cause. These values arrive either through the long
 * constructor or through the public fields and their setters, which write the same storage without
 * checks. toString prints the four values in the same order as the propertyOrder list and then
 * appends the parent's text, so the output runs from this class outward.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Describes failed clone operation.
 * 
 */
@versionClass(version2.class)
@wsdlName("VmCloneFailedEvent")
@data
@propertyOrder({
    "destFolder",
    "destName",
    "destHost",
    "reason",
})
public class VmCloneFailedEvent
    extends VmCloneEvent
{
    // Fixed at 1, so Java serialization does not derive a UID from the class shape; adding or
    // removing fields leaves it unchanged.
    private static final long serialVersionUID = 1L;
    public VmCloneFailedEvent() { }

    // Takes only the fields that VmCloneEvent holds: the form the Impl subclasses pass on.
    public VmCloneFailedEvent(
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
        // Leaves destFolder, destName, destHost and reason null; callers set them afterwards if
        // they need them.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmCloneFailedEvent(int key,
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
                        FolderEventArgument destFolder,
                        String destName,
                        HostEventArgument destHost,
                        Exception reason) {
        // Java requires the super call to come first, so the base event fields are filled before
        // the four clone-failure fields are assigned.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.destFolder = destFolder;
        this.destName = destName;
        this.destHost = destHost;
        this.reason = reason;
    }

    /**
     * Destination folder for clone.
     */
    public FolderEventArgument destFolder;
    // All eight accessors are plain reads and writes of the public fields; null is accepted and
    // stored as is.
    @versionClass(version2.class)
    public FolderEventArgument getDestFolder() {
        return destFolder;
    }
    @versionClass(version2.class)
    public void setDestFolder(FolderEventArgument destFolder) {
        this.destFolder = destFolder;
    }

    /**
     * name of the clone.
     */
    public String destName;
    @versionClass(version2.class)
    public String getDestName() {
        return destName;
    }
    @versionClass(version2.class)
    public void setDestName(String destName) {
        this.destName = destName;
    }

    /**
     * targetHost to clone
     */
    public HostEventArgument destHost;
    @versionClass(version2.class)
    public HostEventArgument getDestHost() {
        return destHost;
    }
    @versionClass(version2.class)
    public void setDestHost(HostEventArgument destHost) {
        this.destHost = destHost;
    }

    /**
     * reason for failure.
     */
    public Exception reason;
    @versionClass(version2.class)
    public Exception getReason() {
        return reason;
    }
    @versionClass(version2.class)
    public void setReason(Exception reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; longer content makes the builder grow.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.vim.event.VmCloneFailedEvent");
        objString.append(":\n");
        objString.append("destFolder = ");
        // Object-typed fields print as class name, '@' and hex hash code rather than through their
        // own toString, so nested arguments are not expanded; for example, a FolderEventArgument
        // whose hashCode is 255 prints as its qualified class name followed by '@ff'.
        if(destFolder == null) {
            objString.append("null");
        } else {
            objString.append(destFolder.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(destFolder.hashCode()));
        }
        objString.append(",\n");
        objString.append("destName = ");
        // destName is a String and is appended directly, so a null value shows as the text null.
        objString.append(destName);
        objString.append(",\n");
        objString.append("destHost = ");
        if(destHost == null) {
            objString.append("null");
        } else {
            objString.append(destHost.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(destHost.hashCode()));
        }
        objString.append(",\n");
        objString.append("reason = ");
        if(reason == null) {
            objString.append("null");
        } else {
            objString.append(reason.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(reason.hashCode()));
        }
        // reason ends without the ',\n' the earlier fields get, because this line starts the
        // parent's section on a new line.
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
