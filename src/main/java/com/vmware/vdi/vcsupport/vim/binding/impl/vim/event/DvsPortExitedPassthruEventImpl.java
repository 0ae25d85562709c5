package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortExitedPassthruEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <p>This is the data object class for DvsPortExitedPassthruEvent.</p>
 */
public class DvsPortExitedPassthruEventImpl extends DvsPortExitedPassthruEvent {

    /**
     * Kept at 1 so previously serialized instances still deserialize. Changing it makes reading
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String portKey;

    /**
     * Leaves portKey null until setPortKey is called.
     */
    public DvsPortExitedPassthruEventImpl() {}

    public DvsPortExitedPassthruEventImpl(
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
            String portKey) {
        // Java requires this call first. The thirteen shared values must match the DvsEventImpl
        // constructor's parameter order.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, portKey, null);
        this.portKey = portKey;
    }

    /**
     * Property "portKey".
     *
     * <p>The port key.</p>
     */
    public String getPortKey() {
        return portKey;
    }
        
    /**
     * Property "portKey".
     *
     * <p>The port key.</p>
     */
    public void setPortKey(String portKey) {
        // No validation: null or an empty string is stored as given.
        this.portKey = portKey;
    }

    public String toString() {
        // 40 is a starting capacity only; longer output just makes the builder grow.
        StringBuilder r = new StringBuilder(40);
        r.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortExitedPassthruEventImpl");
        r.append(":\n");
        r.append("portKey");
        r.append(" = ");
        r.append(portKey);
        // The own field comes first, then the inherited fields after "inherited from".
        r.append("\ninherited from ");
        r.append(super.toString());
        return r.toString();
    }

}
