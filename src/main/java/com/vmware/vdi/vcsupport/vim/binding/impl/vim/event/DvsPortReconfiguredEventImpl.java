package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortReconfiguredEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <p>This is the data object class for DvsPortReconfiguredEvent.</p>
 */
public class DvsPortReconfiguredEventImpl extends DvsPortReconfiguredEvent {

    /**
     * Kept at 1 so previously serialized instances still deserialize. Changing it makes reading
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds several port keys in an array. It may be null or empty; nothing here checks either.
     */
    private String[] portKey;

    /**
     * Leaves portKey null until setPortKey is called.
     */
    public DvsPortReconfiguredEventImpl() {}

    public DvsPortReconfiguredEventImpl(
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
            String[] portKey) {
        // Java requires this call first. The thirteen shared values must match the DvsEventImpl
        // constructor's order.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, portKey, null);
        this.portKey = portKey;
    }

    /**
     * Property "portKey".
     *
     * <p>The port key.</p>
     */
    public String[] getPortKey() {
        // Returns the stored array itself, so a caller writing into it changes this event.
        return portKey;
    }
        
    /**
     * Property "portKey".
     *
     * <p>The port key.</p>
     */
    public void setPortKey(String[] portKey) {
        // Keeps the caller's array without copying, so later writes by the caller show through
        // here.
        this.portKey = portKey;
    }

    public String toString() {
        // 40 is only an initial capacity; the builder grows past it.
        StringBuilder r = new StringBuilder(40);
        r.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortReconfiguredEventImpl");
        r.append(":\n");
        r.append("portKey");
        r.append(" = ");
        r.append(portKey);
        r.append("\ninherited from ");
        r.append(super.toString());
        return r.toString();
    }

}
