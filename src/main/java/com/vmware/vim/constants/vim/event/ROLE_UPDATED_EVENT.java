/*
 * Maps a caller-given prefix to the dotted property paths of a role-updated event, all fixed in
 * final fields by the constructor. It extends the role-added set with a previous role name and
 * with added and removed privilege lists. Each list has a base path and two length paths. The role
 * also appears as a nested role-argument object built from the same string, so its sub-paths come
 * ready-made.
 */
package com.vmware.vim.constants.vim.event;

public final class ROLE_UPDATED_EVENT {
    public static final String NS_TYPE_ = "vim25:RoleUpdatedEvent";
    /**
     * The static type names are shared by all instances; every other field depends on the prefix
     * passed in.
     */
    public static final String TYPE_ = "RoleUpdatedEvent";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String CHAIN_ID;
    public final String CREATED_TIME;
    public final String USER_NAME;
    public final String DATACENTER;
    public final DATACENTER_EVENT_ARGUMENT DATACENTER_;
    public final String COMPUTE_RESOURCE;
    public final COMPUTE_RESOURCE_EVENT_ARGUMENT COMPUTE_RESOURCE_;
    public final String HOST;
    public final HOST_EVENT_ARGUMENT HOST_;
    public final String VM;
    public final VM_EVENT_ARGUMENT VM_;
    public final String DS;
    public final DATASTORE_EVENT_ARGUMENT DS_;
    public final String NET;
    public final NETWORK_EVENT_ARGUMENT NET_;
    public final String DVS;
    public final DVS_EVENT_ARGUMENT DVS_;
    public final String FULL_FORMATTED_MESSAGE;
    public final String CHANGE_TAG;
    public final String ROLE;
    public final ROLE_EVENT_ARGUMENT ROLE_;
    public final String PRIVILEGE_LIST;
    public final String PRIVILEGE_LIST_LENGTH_;
    public final String PRIVILEGE_LIST_LENGTH_PC;
    public final String PREV_ROLE_NAME;
    public final String PRIVILEGES_ADDED;
    public final String PRIVILEGES_ADDED_LENGTH_;
    public final String PRIVILEGES_ADDED_LENGTH_PC;
    public final String PRIVILEGES_REMOVED;
    public final String PRIVILEGES_REMOVED_LENGTH_;
    public final String PRIVILEGES_REMOVED_LENGTH_PC;

    /**
     * Each path is base joined to a fixed suffix, with no dot handling; a null base gives
     * "null.role" and similar rather than an exception.
     */
    public ROLE_UPDATED_EVENT(String base) {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY = base + ".key";
        this.CHAIN_ID = base + ".chainId";
        this.CREATED_TIME = base + ".createdTime";
        this.USER_NAME = base + ".userName";
        this.DATACENTER = base + ".datacenter";
        this.DATACENTER_ = new DATACENTER_EVENT_ARGUMENT(base + ".datacenter");
        this.COMPUTE_RESOURCE = base + ".computeResource";
        this.COMPUTE_RESOURCE_ = new COMPUTE_RESOURCE_EVENT_ARGUMENT(base + ".computeResource");
        this.HOST = base + ".host";
        this.HOST_ = new HOST_EVENT_ARGUMENT(base + ".host");
        this.VM = base + ".vm";
        this.VM_ = new VM_EVENT_ARGUMENT(base + ".vm");
        this.DS = base + ".ds";
        this.DS_ = new DATASTORE_EVENT_ARGUMENT(base + ".ds");
        this.NET = base + ".net";
        this.NET_ = new NETWORK_EVENT_ARGUMENT(base + ".net");
        this.DVS = base + ".dvs";
        this.DVS_ = new DVS_EVENT_ARGUMENT(base + ".dvs");
        this.FULL_FORMATTED_MESSAGE = base + ".fullFormattedMessage";
        this.CHANGE_TAG = base + ".changeTag";
        this.ROLE = base + ".role";
        this.ROLE_ = new ROLE_EVENT_ARGUMENT(base + ".role");
        this.PRIVILEGE_LIST = base + ".privilegeList";
        // For base "ev", the privilege list yields "ev.privilegeList._length" and
        // "ev.privilegeList.length", two distinct strings that are not interchangeable.
        this.PRIVILEGE_LIST_LENGTH_ = base + ".privilegeList._length";
        this.PRIVILEGE_LIST_LENGTH_PC = base + ".privilegeList.length";
        // The previous role name is a single String with no nested object, so no deeper path is
        // built under "ev.prevRoleName".
        this.PREV_ROLE_NAME = base + ".prevRoleName";
        this.PRIVILEGES_ADDED = base + ".privilegesAdded";
        // The added and removed lists follow the same three-path pattern: with base "ev",
        // PRIVILEGES_ADDED_LENGTH_ is "ev.privilegesAdded._length" and
        // PRIVILEGES_REMOVED_LENGTH_PC is "ev.privilegesRemoved.length".
        this.PRIVILEGES_ADDED_LENGTH_ = base + ".privilegesAdded._length";
        this.PRIVILEGES_ADDED_LENGTH_PC = base + ".privilegesAdded.length";
        this.PRIVILEGES_REMOVED = base + ".privilegesRemoved";
        this.PRIVILEGES_REMOVED_LENGTH_ = base + ".privilegesRemoved._length";
        this.PRIVILEGES_REMOVED_LENGTH_PC = base + ".privilegesRemoved.length";
    }
}
