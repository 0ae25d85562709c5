/*
 * Turns a prefix into a path string for each listed property. It hands prfx + ".spec" to a nested
 * VIRTUAL_SWITCH_SPECIFICATION so that the spec's paths continue under the same segment. Every
 * field is final and is computed once in the constructor.
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitch";
    public static final String TYPE_ = "HostVirtualSwitch";
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String KEY;
    public final String NUM_PORTS;
    public final String NUM_PORTS_AVAILABLE;
    public final String MTU;
    public final String PORTGROUP;
    public final String PORTGROUP_LENGTH_;
    public final String PORTGROUP_LENGTH_PC;
    public final String PNIC;
    public final String PNIC_LENGTH_;
    public final String PNIC_LENGTH_PC;
    public final String SPEC;
    public final VIRTUAL_SWITCH_SPECIFICATION SPEC_;

    public VIRTUAL_SWITCH (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        NAME = prfx + ".name";
        KEY = prfx + ".key";
        NUM_PORTS = prfx + ".numPorts";
        NUM_PORTS_AVAILABLE = prfx + ".numPortsAvailable";
        MTU = prfx + ".mtu";
        PORTGROUP = prfx + ".portgroup";
        // Each array property gets two length paths: "._length" in the fields ending LENGTH_ and
        // ".length" in those ending LENGTH_PC. With prefix "s" these are "s.portgroup._length" and
        // "s.portgroup.length".
        PORTGROUP_LENGTH_ = prfx + ".portgroup._length";
        PORTGROUP_LENGTH_PC = prfx + ".portgroup.length";
        PNIC = prfx + ".pnic";
        PNIC_LENGTH_ = prfx + ".pnic._length";
        PNIC_LENGTH_PC = prfx + ".pnic.length";
        SPEC = prfx + ".spec";
        SPEC_ = new VIRTUAL_SWITCH_SPECIFICATION (prfx + ".spec");
    }
}
