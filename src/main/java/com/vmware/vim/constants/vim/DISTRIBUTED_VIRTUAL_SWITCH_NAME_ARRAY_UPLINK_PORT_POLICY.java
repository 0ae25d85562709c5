package com.vmware.vim.constants.vim;

/**
 * vim25:DVSNameArrayUplinkPortPolicy
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_NAME_ARRAY_UPLINK_PORT_POLICY {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSNameArrayUplinkPortPolicy";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSNameArrayUplinkPortPolicy";

    /**
     * For dynamic type vim25:DVSNameArrayUplinkPortPolicy
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'uplinkPortName' field value
     */
    public final String UPLINK_PORT_NAME;

    /**
     * String representation of the property 'uplinkPortName._length' field value
     */
    public final String UPLINK_PORT_NAME_LENGTH_;

    /**
     * String representation of the property 'uplinkPortName.length' field value
     */
    public final String UPLINK_PORT_NAME_LENGTH_PC;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_NAME_ARRAY_UPLINK_PORT_POLICY(String INSTANCE_PATH_) {
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        // No per-element paths are built. Only the array as a whole is addressed.
        this.UPLINK_PORT_NAME = INSTANCE_PATH_ + ".uplinkPortName";
        // Two length paths are kept, "._length" and ".length". For base "p" they are
        // "p.uplinkPortName._length" and "p.uplinkPortName.length". Callers must pick whichever
        // spelling their lookup uses.
        this.UPLINK_PORT_NAME_LENGTH_ = INSTANCE_PATH_ + ".uplinkPortName._length";
        this.UPLINK_PORT_NAME_LENGTH_PC = INSTANCE_PATH_ + ".uplinkPortName.length";
    }
}
