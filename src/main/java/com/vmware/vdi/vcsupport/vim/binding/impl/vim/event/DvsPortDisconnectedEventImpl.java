package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsPortDisconnectedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * <p>This is the data object class for DvsPortDisconnectedEvent.</p>
 */
public class DvsPortDisconnectedEventImpl extends DvsPortDisconnectedEvent {

    /**
     * Kept at 1 so previously serialized instances still deserialize. Changing it makes reading
     * those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Both fields may be null. Nothing here validates them, and toString prints a null field as
     * "null".
     */
    private String portKey;
    private PortConnectee connectee;

    /**
     * Leaves portKey and connectee null until the setters are called.
     */
    public DvsPortDisconnectedEventImpl() {}

    public DvsPortDisconnectedEventImpl(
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
            PortConnectee connectee) {
        // Java requires the superclass call first. The thirteen shared event values go to
        // DvsEventImpl in the order its constructor declares, before the port fields are set.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, portKey, connectee);
        this.portKey = portKey;
        this.connectee = connectee;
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
     * Property "connectee".
     *
     * <p>Port Connectee information.</p>
     */
    public PortConnectee getConnectee() {
        return connectee;
    }

    /**
     * Property "connectee".
     *
     * <p>Port Connectee information.</p>
     */
    public void setConnectee(PortConnectee connectee) {
        // Stores the reference without copying, so this event shares the caller's object.
        this.connectee = connectee;
    }

    public String toString() {
        // 80 is only a starting capacity; the builder grows as needed.
        StringBuilder r = new StringBuilder(80);
        r.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsPortDisconnectedEventImpl");
        r.append(":\n");
        r.append("portKey");
        r.append(" = ");
        r.append(portKey);
        r.append(",\n");
        r.append("connectee");
        r.append(" = ");
        if (connectee == null) {
            r.append("null");
        } else {
            // Prints the class name and hex hash code, as in "SomeConnectee@1b6d3586". It does not
            // call connectee.toString(), so the output never expands the nested object.
            r.append(connectee.getClass().getName());
            r.append("@");
            r.append(Integer.toHexString(connectee.hashCode()));
        }
        // The subclass field lines come first. The DvsEventImpl text follows after "inherited
        // from", so the result spans both levels.
        r.append("\ninherited from ");
        r.append(super.toString());
        return r.toString();
    }

}
