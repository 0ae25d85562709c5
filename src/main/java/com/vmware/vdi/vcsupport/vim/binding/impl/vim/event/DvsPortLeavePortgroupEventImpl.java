package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortLeavePortgroupEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <p>This is the data object class for DvsPortLeavePortgroupEvent.</p>
 */
public class DvsPortLeavePortgroupEventImpl extends DvsPortLeavePortgroupEvent {

    /**
     * Kept at 1 so previously serialized instances still deserialize. Changing it makes reading
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three strings are set independently. Nothing checks them for null or for agreement with
     * each other, e.g. that portgroupName belongs to portgroupKey.
     */
    private String portKey;
    private String portgroupKey;
    private String portgroupName;

    /**
     * Leaves all three fields null until their setters are called.
     */
    public DvsPortLeavePortgroupEventImpl() {}

    public DvsPortLeavePortgroupEventImpl(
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
            String portKey,
            String portgroupKey,
            String portgroupName) {
        // Java requires this call first. The thirteen shared event values must follow the
        // DvsEventImpl constructor's order.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, portKey, portgroupKey, portgroupName);
        this.portKey = portKey;
        this.portgroupKey = portgroupKey;
        this.portgroupName = portgroupName;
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
        this.portKey = portKey;
    }

    /**
     * Property "portgroupKey".
     *
     * <p>The portgroup key.</p>
     */
    public String getPortgroupKey() {
        return portgroupKey;
    }
        
    /**
     * Property "portgroupKey".
     *
     * <p>The portgroup key.</p>
     */
    public void setPortgroupKey(String portgroupKey) {
        this.portgroupKey = portgroupKey;
    }

    /**
     * Property "portgroupName".
     *
     * <p>The portgroup name.</p>
     */
    public String getPortgroupName() {
        return portgroupName;
    }
        
    /**
     * Property "portgroupName".
     *
     * <p>The portgroup name.</p>
     */
    public void setPortgroupName(String portgroupName) {
        this.portgroupName = portgroupName;
    }

    public String toString() {
        // 120 is only the starting capacity; the builder grows as needed.
        StringBuilder r = new StringBuilder(120);
        r.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortLeavePortgroupEventImpl");
        r.append(":\n");
        r.append("portKey");
        r.append(" = ");
        r.append(portKey);
        // ",\n" separates the fields. The last field gets none because "\ninherited from "
        // follows, e.g. "portKey = 10,\nportgroupKey = pg-1,\nportgroupName = Web\ninherited from
        // ...".
        r.append(",\n");
        r.append("portgroupKey");
        r.append(" = ");
        r.append(portgroupKey);
        r.append(",\n");
        r.append("portgroupName");
        r.append(" = ");
        r.append(portgroupName);
        // The DvsEventImpl fields are printed after the three own fields.
        r.append("\ninherited from ");
        r.append(super.toString());
        return r.toString();
    }

}
