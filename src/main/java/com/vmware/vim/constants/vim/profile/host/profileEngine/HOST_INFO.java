/*
 * Derives the dotted property paths of a host-info value from the one prefix passed to the
 * constructor. Scalar members get a single path, and nested objects get both a path string and a
 * helper object built on that same path. Array members also get two length paths. Because each
 * helper receives the base plus the member name, paths compose: a HOST_INFO on "h" gives its
 * portgroup helper the prefix "h.portgroupInfo".
 */
package com.vmware.vim.constants.vim.profile.host.profileEngine;

import com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION;
import com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_ROLE;
import com.vmware.vim.constants.vim.EXTENSION;
import com.vmware.vim.constants.vim.USER_SEARCH_RESULT;
import com.vmware.vim.constants.vim.host.CAPABILITY;
import com.vmware.vim.constants.vim.host.CONFIG_INFO;

public final class HOST_INFO {
    public static final String NS_TYPE_ = "vim25:ProfileHostProfileEngineHostInfo";
    public static final String TYPE_ = "ProfileHostProfileEngineHostInfo";

    public final String DYNAMIC_TYPE;

    /**
     * This String field shares its name with the imported CAPABILITY type. Field declarations and
     * new-expressions still resolve that name to the type, so renaming either one needs care.
     */
    public final String CAPABILITY;
    public final CAPABILITY CAPABILITY_;

    public final String CONFIG;
    public final CONFIG_INFO CONFIG_;

    public final String USER_ACCOUNT;
    public final String USER_ACCOUNT_LENGTH_;
    public final String USER_ACCOUNT_LENGTH_PC;
    public final USER_SEARCH_RESULT USER_ACCOUNT_;

    public final String PORTGROUP_INFO;
    public final String PORTGROUP_INFO_LENGTH_;
    public final String PORTGROUP_INFO_LENGTH_PC;
    public final DV_PORTGROUP_INFO PORTGROUP_INFO_;

    public final String PERMISSION;
    public final String PERMISSION_LENGTH_;
    public final String PERMISSION_LENGTH_PC;
    public final AUTHORIZATION_MANAGER_PERMISSION PERMISSION_;

    public final String ROLE;
    public final String ROLE_LENGTH_;
    public final String ROLE_LENGTH_PC;
    public final AUTHORIZATION_MANAGER_ROLE ROLE_;

    /**
     * Same name clash as CAPABILITY, here with the imported EXTENSION type.
     */
    public final String EXTENSION;
    public final String EXTENSION_LENGTH_;
    public final String EXTENSION_LENGTH_PC;
    public final EXTENSION EXTENSION_;

    public final String AGENT_VM_DATASTORE_NAME;

    public final String AGENT_VM_NETWORK_NAME;

    public HOST_INFO(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
        
        CAPABILITY = base + ".capability";
        CAPABILITY_ = new CAPABILITY(base + ".capability");
        
        CONFIG = base + ".config";
        CONFIG_ = new CONFIG_INFO(base + ".config");
        
        USER_ACCOUNT = base + ".userAccount";
        USER_ACCOUNT_LENGTH_ = base + ".userAccount._length";
        // For base "h", the two length paths are "h.userAccount._length" and
        // "h.userAccount.length"; the other arrays below follow the same pattern.
        USER_ACCOUNT_LENGTH_PC = base + ".userAccount.length";
        USER_ACCOUNT_ = new USER_SEARCH_RESULT(base + ".userAccount");

        PORTGROUP_INFO = base + ".portgroupInfo";
        PORTGROUP_INFO_LENGTH_ = base + ".portgroupInfo._length";
        PORTGROUP_INFO_LENGTH_PC = base + ".portgroupInfo.length";
        // The portgroup helper is this package's DV_PORTGROUP_INFO, so for base "h" its config and
        // portKeys paths hang off "h.portgroupInfo".
        PORTGROUP_INFO_ = new DV_PORTGROUP_INFO(base + ".portgroupInfo");
        
        PERMISSION = base + ".permission";
        PERMISSION_LENGTH_ = base + ".permission._length";
        PERMISSION_LENGTH_PC = base + ".permission.length";
        PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION(base + ".permission");
        
        ROLE = base + ".role";
        ROLE_LENGTH_ = base + ".role._length";
        ROLE_LENGTH_PC = base + ".role.length";
        ROLE_ = new AUTHORIZATION_MANAGER_ROLE(base + ".role");
        
        EXTENSION = base + ".extension";
        EXTENSION_LENGTH_ = base + ".extension._length";
        EXTENSION_LENGTH_PC = base + ".extension.length";
        EXTENSION_ = new EXTENSION(base + ".extension");
        
        AGENT_VM_DATASTORE_NAME = base + ".agentVmDatastoreName";
        
        AGENT_VM_NETWORK_NAME = base + ".agentVmNetworkName";
    }
}
