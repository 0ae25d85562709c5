/*
 * Builds the paths for a switch spec and nests bridge and policy path objects under the same
 * segments as BRIDGE and POLICY. VIRTUAL_SWITCH and VIRTUAL_SWITCH_CONFIG each create one of these
 * at ".spec".
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH_SPECIFICATION {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitchSpec";
    public static final String TYPE_ = "HostVirtualSwitchSpec";
    public final String DYNAMIC_TYPE;
    public final String NUM_PORTS;
    public final String BRIDGE;
    public final VIRTUAL_SWITCH_BRIDGE BRIDGE_;
    public final String POLICY;
    public final NETWORK_POLICY POLICY_;
    public final String MTU;

    public VIRTUAL_SWITCH_SPECIFICATION (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        NUM_PORTS = prfx + ".numPorts";
        BRIDGE = prfx + ".bridge";
        // With prefix "s" the bridge object yields "s.bridge.dynamicType".
        BRIDGE_ = new VIRTUAL_SWITCH_BRIDGE (prfx + ".bridge");
        POLICY = prfx + ".policy";
        POLICY_ = new NETWORK_POLICY (prfx + ".policy");
        MTU = prfx + ".mtu";
    }
}
