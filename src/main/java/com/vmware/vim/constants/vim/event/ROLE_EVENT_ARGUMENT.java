/*
 * Builds three dotted paths for one role argument under a caller-given prefix; for base "ev.role",
 * ROLE_ID becomes "ev.role.roleId". NS_TYPE_ is TYPE_ with a "vim25:" prefix.
 */
package com.vmware.vim.constants.vim.event;

public final class ROLE_EVENT_ARGUMENT {
    public static final String NS_TYPE_ = "vim25:RoleEventArgument";
    public static final String TYPE_ = "RoleEventArgument";
    public final String DYNAMIC_TYPE;
    public final String ROLE_ID;
    public final String NAME;

    public ROLE_EVENT_ARGUMENT(String base) {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.ROLE_ID = base + ".roleId";
        this.NAME = base + ".name";
    }
}
