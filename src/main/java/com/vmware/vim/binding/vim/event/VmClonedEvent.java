/*
 * Records a successful clone as a VmCloneEvent plus one extra value, the VM the clone came from.
 * sourceVm can be set by the long constructor, by its setter or by writing the public field
 * directly, while the short constructor leaves it null. toString prints sourceVm as a
 * class-and-hash reference, then the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Logged when the virtual machine is successfully cloned.
 * 
 */
@versionClass(version2.class)
@wsdlName("VmClonedEvent")
@data
@propertyOrder({
    "sourceVm",
})
public class VmClonedEvent
    extends VmCloneEvent
{
    private static final long serialVersionUID = 1L;
    // Every field, sourceVm included, starts at its default and is filled afterwards.
    public VmClonedEvent() { }

    // Takes only the fields that VmCloneEvent holds: the form the Impl subclasses pass on.
    public VmClonedEvent(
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

    public VmClonedEvent(int key,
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
                        VmEventArgument sourceVm) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        // Stored after the super call, which Java requires to come first; no null check is made.
        this.sourceVm = sourceVm;
    }

    /**
     * Source from which the clone is created.
     */
    public VmEventArgument sourceVm;
    // Getter and setter touch the same public field, so code that writes sourceVm directly and
    // code that calls setSourceVm see one value.
    @versionClass(version2.class)
    public VmEventArgument getSourceVm() {
        return sourceVm;
    }
    @versionClass(version2.class)
    public void setSourceVm(VmEventArgument sourceVm) {
        this.sourceVm = sourceVm;
    }

    @Override
    public String toString() {
        // 40 is only an initial capacity; the builder grows when the content is longer.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmClonedEvent");
        objString.append(":\n");
        objString.append("sourceVm = ");
        // The source VM argument is shown as its class name, '@' and its hashCode in hex instead
        // of through its own toString; a hashCode of 4096 gives '@1000' after the class name.
        if(sourceVm == null) {
            objString.append("null");
        } else {
            objString.append(sourceVm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(sourceVm.hashCode()));
        }
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
