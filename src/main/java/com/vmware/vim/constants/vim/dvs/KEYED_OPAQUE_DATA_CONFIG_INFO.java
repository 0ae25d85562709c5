package com.vmware.vim.constants.vim.dvs;

/**
 *  The configuration of a keyed opaque data object contains the information
 *  that uniquely identifies this object within the entity hierarchy and
 *  information about the entity. Additionally, the configuration contains also
 *  the opaque data itself.
 */
public final class KEYED_OPAQUE_DATA_CONFIG_INFO {

    /**
     * The type name is "DVSOpaqueDataConfigInfo" even though the class is named after keyed opaque
     * data; NS_TYPE_ uses that name.
     */
    public static final String TYPE_ = "DVSOpaqueDataConfigInfo";
    public static final String NS_TYPE_ = "vim25:"+TYPE_;

    public final String DYNAMIC_TYPE;

    /**
     *  The unique identifier of the switch.
     */
    public final String DVS_UUID;

    /**
     *  The port key.
     */
    public final String PORT_KEY;

    /**
     *  The portgroup key.
     */
    public final String PORTGROUP_KEY;

    /**
     *  The host member.
     */
    public final String HOST;

    public final String KEYED_OPAQUE_DATA;

    public final String KEYED_OPAQUE_DATA_LENGTH_;

    public final String KEYED_OPAQUE_DATA_LENGTH_PC;

    public final KEYED_OPAQUE_DATA KEYED_OPAQUE_DATA_;

    public KEYED_OPAQUE_DATA_CONFIG_INFO(final String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        DVS_UUID = parent + ".dvsUuid";
        PORT_KEY = parent + ".portKey";
        PORTGROUP_KEY = parent + ".portgroupKey";
        HOST = parent + ".host";
        KEYED_OPAQUE_DATA = parent + ".keyedOpaqueData";
        // Length paths for the keyedOpaqueData array, in the "._length" and ".length" spellings.
        KEYED_OPAQUE_DATA_LENGTH_ = parent + ".keyedOpaqueData._length";
        KEYED_OPAQUE_DATA_LENGTH_PC = parent + ".keyedOpaqueData.length";
        // Element paths carry no index: its OPAQUE_DATA is parent + ".keyedOpaqueData.opaqueData".
        KEYED_OPAQUE_DATA_ = new KEYED_OPAQUE_DATA(parent + ".keyedOpaqueData");
    }
}
