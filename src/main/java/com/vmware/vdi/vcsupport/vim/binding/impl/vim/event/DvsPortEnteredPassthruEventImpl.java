package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortEnteredPassthruEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <p>This is the data object class for DvsPortEnteredPassthruEvent.</p>
 */
public class DvsPortEnteredPassthruEventImpl extends DvsPortEnteredPassthruEvent {

    /**
     * Kept at 1 so previously serialized instances still deserialize. Changing it makes reading
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String portKey;

    /**
     * Leaves portKey null until setPortKey is called.
     */
    public DvsPortEnteredPassthruEventImpl() {}

    public DvsPortEnteredPassthruEventImpl(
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
        // The superclass call must come first in Java. The thirteen shared values must follow the
        // parameter order of the DvsEventImpl constructor.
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
        // Accepts null without checking; toString then prints "null".
        this.portKey = portKey;
    }

    public String toString() {
        // 40 is only an initial capacity; the builder grows past it.
        StringBuilder r = new StringBuilder(40);
        r.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortEnteredPassthruEventImpl");
        r.append(":\n");
        r.append("portKey");
        r.append(" = ");
        r.append(portKey);
        // The single own field comes first, then the DvsEventImpl text after "inherited from".
        r.append("\ninherited from ");
        r.append(super.toString());
        return r.toString();
    }

}
