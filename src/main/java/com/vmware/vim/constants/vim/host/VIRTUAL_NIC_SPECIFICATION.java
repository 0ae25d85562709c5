/*
 * Maps one prefix to a path string for each property it lists, and nests further path objects
 * under the same segments so callers can reach deeper paths. Each object-valued field is built
 * from exactly the string its plain sibling holds. Construction is the only logic, and every field
 * is final and set once.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.dvs.PORT_CONNECTION;

public final class VIRTUAL_NIC_SPECIFICATION {
    public static final String NS_TYPE_ = "vim25:HostVirtualNicSpec";
    public static final String TYPE_ = "HostVirtualNicSpec";
    public final String DYNAMIC_TYPE;
    public final String IP;
    public final IP_CONFIG IP_;
    public final String MAC;
    public final String DISTRIBUTED_VIRTUAL_PORT;
    public final PORT_CONNECTION DISTRIBUTED_VIRTUAL_PORT_;
    public final String PORTGROUP;
    public final String MTU;
    public final String TSO_ENABLED;
    public final String NET_STACK_INSTANCE_KEY;
    public final String OPAQUE_NETWORK;
    public final VIRTUAL_NIC_OPAQUE_NETWORK_SPEC OPAQUE_NETWORK_;
    public final String EXTERNAL_ID;
    public final String PINNED_PNIC;
    public final String IP_ROUTE_SPEC;
    public final VIRTUAL_NIC_IP_ROUTE_SPEC IP_ROUTE_SPEC_;
    public final String SYSTEM_OWNED;
    public final String DPU_ID;

    /**
     * A null prefix is not rejected: Java string concatenation turns it into "null.dynamicType"
     * and so on.
     */
    public VIRTUAL_NIC_SPECIFICATION (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        IP = prfx + ".ip";
        // IP and IP_ share the segment ".ip": with prefix "h", IP is "h.ip" and IP_ receives
        // "h.ip" as its own prefix, so its paths extend that string.
        IP_ = new IP_CONFIG (prfx + ".ip");
        MAC = prfx + ".mac";
        DISTRIBUTED_VIRTUAL_PORT = prfx + ".distributedVirtualPort";
        // PORT_CONNECTION is the one type taken from the dvs package, and it receives
        // "prfx.distributedVirtualPort" as its prefix.
        DISTRIBUTED_VIRTUAL_PORT_ = new PORT_CONNECTION (prfx + ".distributedVirtualPort");
        PORTGROUP = prfx + ".portgroup";
        MTU = prfx + ".mtu";
        TSO_ENABLED = prfx + ".tsoEnabled";
        NET_STACK_INSTANCE_KEY = prfx + ".netStackInstanceKey";
        OPAQUE_NETWORK = prfx + ".opaqueNetwork";
        OPAQUE_NETWORK_ = new VIRTUAL_NIC_OPAQUE_NETWORK_SPEC (prfx + ".opaqueNetwork");
        EXTERNAL_ID = prfx + ".externalId";
        PINNED_PNIC = prfx + ".pinnedPnic";
        IP_ROUTE_SPEC = prfx + ".ipRouteSpec";
        IP_ROUTE_SPEC_ = new VIRTUAL_NIC_IP_ROUTE_SPEC (prfx + ".ipRouteSpec");
        SYSTEM_OWNED = prfx + ".systemOwned";
        DPU_ID = prfx + ".dpuId";
    }
}
