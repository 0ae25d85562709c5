/*
 * Extends HostDasEvent with one string, ips, kept in a public field that the second constructor,
 * the getter and the setter write or read directly. The thirteen shared event fields pass
 * unchanged to the superclass, and nothing here parses or checks the string. toString lists ips
 * first and then the superclass's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@SuppressWarnings("all")
@versionClass(version5.class)
@wsdlName("HostNoAvailableNetworksEvent")
@data
@propertyOrder({
    "ips"
})
public class HostNoAvailableNetworksEvent extends HostDasEvent {

    private static final long serialVersionUID = 1L;
    
    // Plain text, stored and returned as is; null is allowed and is printed as "null".
    public String ips;
    
    
    // Leaves ips null; use the setter or the fourteen-argument constructor to fill it.
    public HostNoAvailableNetworksEvent() {
    }

    // Takes only the fields that HostDasEvent holds: the form the Impl subclasses pass on.
    public HostNoAvailableNetworksEvent(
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
    
    // Passes the shared fields up first, then keeps ips.
    public HostNoAvailableNetworksEvent(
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
        String changeTag    ,
        String ips   
    ) {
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
            changeTag
        );
        // Set only after super(...) returns, since Java requires the superclass constructor to run
        // before any field of this class is assigned.
        this.ips = ips;
        
    }

    @optional
    @versionClass(version5.class)
    public String getIps() {
        return this.ips;
    }
    
    @optional
    @versionClass(version5.class)
    public void setIps(String val) {
        this.ips = val;
    }

    @Override
    public String toString() {
        // 40 is a starting capacity, not a limit; a long ips value or superclass text simply grows
        // the builder.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.HostNoAvailableNetworksEvent");
        objString.append(":\n");
        
        objString.append("ips = ");
        // No null check is needed: StringBuilder.append(String) writes a null ips as the text
        // "null", giving "ips = null".
        objString.append(this.ips);

        // Starts a new line before the parent's fields, so each class's part stays on its own
        // lines.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
