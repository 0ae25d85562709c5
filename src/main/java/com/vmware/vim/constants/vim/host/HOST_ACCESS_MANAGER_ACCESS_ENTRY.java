package com.vmware.vim.constants.vim.host;

public final class HOST_ACCESS_MANAGER_ACCESS_ENTRY {
    /**
     * The representative data structure for an entry in the host access control list (ACL)
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostAccessControlEntry";
    public static final String TYPE_ = "HostAccessControlEntry";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** User or group name. */
    public final String PRINCIPAL;

    /** Indicates whether the principal is a user or group. */
    public final String GROUP;

    /** Access rights defined for this principal. Enumerated type defined by HostAccessMode . */
    public final String ACCESS_MODE;

    /**
     * Paths for one access-control entry; each final field is set once here. With prefix "acl",
     * ACCESS_MODE is "acl.accessMode" and GROUP is "acl.group".
     */
    public HOST_ACCESS_MANAGER_ACCESS_ENTRY(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        PRINCIPAL = allPrefix + ".principal";

        GROUP = allPrefix + ".group";

        ACCESS_MODE = allPrefix + ".accessMode";
    }
}
