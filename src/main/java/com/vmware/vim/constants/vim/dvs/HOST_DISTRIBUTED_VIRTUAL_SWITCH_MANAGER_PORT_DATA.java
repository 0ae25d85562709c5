/*
 * Maps a port data record onto property-path strings built from the constructor's base. Scalar
 * fields get one string each. Nested fields get both a string and a child constant object built
 * from the same path, so callers can keep descending. List fields also get two length paths. All
 * fields are final and fixed in the constructor, and the class holds no other state.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.KEY_VALUE;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_DATA {
    public static final String NS_TYPE_ = "vim25:HostDVSPortData";
    public static final String TYPE_ = "HostDVSPortData";

    public final String DYNAMIC_TYPE;
    public final String PORT_KEY;
    public final String PORTGROUP_KEY;
    public final String NAME;
    public final String STATE;
    /**
     * Pairs with STATE: both point at base + ".state", but this object exposes the sub-paths of
     * the nested state record.
     */
    public final com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_STATE STATE_;
    public final String SETTING;
    public final com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_SETTING SETTING_;
    public final String CONNECTION_COOKIE;
    public final String PORT_PERSISTENCE_LOCATION;
    public final String SHADOW_PORT;
    public final String KEYED_OPAQUE_DATA_LIST;
    public final KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST KEYED_OPAQUE_DATA_LIST_;
    public final String OPAQUE_DATA_LIST;
    public final OPAQUE_DATA_OPAQUE_DATA_LIST OPAQUE_DATA_LIST_;
    public final String OPAQUE_RUNTIME_DATA_LIST;
    /**
     * Reuses the keyed opaque list type for a different field, so its paths start at
     * ".opaqueRuntimeDataList" rather than ".keyedOpaqueDataList".
     */
    public final KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST OPAQUE_RUNTIME_DATA_LIST_;
    public final String RUNTIME_DATA_LIST;
    public final OPAQUE_DATA_OPAQUE_DATA_LIST RUNTIME_DATA_LIST_;
    public final String VSPAN_CONFIG;
    /**
     * With base "p" this is "p.vspanConfig._length" and the next field is "p.vspanConfig.length";
     * the two differ only by the underscore.
     */
    public final String VSPAN_CONFIG_LENGTH_;
    public final String VSPAN_CONFIG_LENGTH_PC;
    public final com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION VSPAN_CONFIG_;
    public final String EXTRA_CONFIG;
    public final String EXTRA_CONFIG_LENGTH_;
    public final String EXTRA_CONFIG_LENGTH_PC;
    public final KEY_VALUE EXTRA_CONFIG_;
    public final String BACKING_TYPE;
    public final String SEGMENT_PORT_ID;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_DATA(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        PORT_KEY = base + ".portKey";
        PORTGROUP_KEY = base + ".portgroupKey";
        NAME = base + ".name";
        STATE = base + ".state";
        STATE_ = new com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_STATE(base + ".state");
        SETTING = base + ".setting";
        SETTING_ = new com.vmware.vim.constants.vim.dvs.DISTRIBUTED_VIRTUAL_PORT_SETTING(base + ".setting");
        CONNECTION_COOKIE = base + ".connectionCookie";
        PORT_PERSISTENCE_LOCATION = base + ".portPersistenceLocation";
        SHADOW_PORT = base + ".shadowPort";
        KEYED_OPAQUE_DATA_LIST = base + ".keyedOpaqueDataList";
        KEYED_OPAQUE_DATA_LIST_ = new KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST(base + ".keyedOpaqueDataList");
        OPAQUE_DATA_LIST = base + ".opaqueDataList";
        OPAQUE_DATA_LIST_ = new OPAQUE_DATA_OPAQUE_DATA_LIST(base + ".opaqueDataList");
        OPAQUE_RUNTIME_DATA_LIST = base + ".opaqueRuntimeDataList";
        OPAQUE_RUNTIME_DATA_LIST_ = new KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST(base + ".opaqueRuntimeDataList");
        RUNTIME_DATA_LIST = base + ".runtimeDataList";
        RUNTIME_DATA_LIST_ = new OPAQUE_DATA_OPAQUE_DATA_LIST(base + ".runtimeDataList");
        VSPAN_CONFIG = base + ".vspanConfig";
        VSPAN_CONFIG_LENGTH_ = base + ".vspanConfig._length";
        VSPAN_CONFIG_LENGTH_PC = base + ".vspanConfig.length";
        // The child is built from the list path itself, with no element index, so none of its
        // sub-paths name a particular element.
        VSPAN_CONFIG_ = new com.vmware.vim.constants.vim.dvs.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION(base + ".vspanConfig");
        EXTRA_CONFIG = base + ".extraConfig";
        EXTRA_CONFIG_LENGTH_ = base + ".extraConfig._length";
        EXTRA_CONFIG_LENGTH_PC = base + ".extraConfig.length";
        // KEY_VALUE comes from the parent package import; like the other children, it receives the
        // unindexed list path.
        EXTRA_CONFIG_ = new KEY_VALUE(base + ".extraConfig");
        BACKING_TYPE = base + ".backingType";
        SEGMENT_PORT_ID = base + ".segmentPortId";
    }
}
