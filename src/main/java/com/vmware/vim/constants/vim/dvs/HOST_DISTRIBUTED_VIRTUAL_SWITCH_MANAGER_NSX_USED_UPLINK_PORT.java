/*
 * Turns a base path into dotted property paths for a record holding a portNames list; the static
 * names give its type with and without the vim25 namespace prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_USED_UPLINK_PORT {
    public static final String NS_TYPE_ = "vim25:NsxUsedUplinkPort";
    public static final String TYPE_ = "NsxUsedUplinkPort";

    public final String DYNAMIC_TYPE;
    public final String PORT_NAMES;
    public final String PORT_NAMES_LENGTH_;
    public final String PORT_NAMES_LENGTH_PC;

    public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_USED_UPLINK_PORT(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        PORT_NAMES = base + ".portNames";
        // For base "u" this yields "u.portNames._length"; the next field differs only by the
        // missing underscore.
        PORT_NAMES_LENGTH_ = base + ".portNames._length";
        PORT_NAMES_LENGTH_PC = base + ".portNames.length";
    }
}
