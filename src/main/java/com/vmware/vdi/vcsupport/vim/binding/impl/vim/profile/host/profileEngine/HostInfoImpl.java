package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.UserSearchResult;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostInfo;

/**
 * Host data made of a capability, a config and five arrays. Every field may be null, and neither
 * the constructor nor the setters check anything.
 */
public class HostInfoImpl extends HostInfo {


    //******************************
    // Fields
    //******************************

    private static final long serialVersionUID = 1L;    
    private Capability capability;
    private ConfigInfo config;
    private UserSearchResult[] userAccount;
    private DvPortgroupInfo[] portgroupInfo;
    private AuthorizationManager.Permission[] permission;
    private AuthorizationManager.Role[] role;
    private Extension[] extension;


    //******************************
    // Constructors
    //******************************


    public HostInfoImpl() {
        super();
    } 

    /**
     * Arrays are kept by reference, not copied. An empty array and null stay distinct, because
     * nothing turns one into the other.
     */
    public HostInfoImpl(
            Capability capability,
            ConfigInfo config,
            UserSearchResult[] userAccount,
            DvPortgroupInfo[] portgroupInfo,
            AuthorizationManager.Permission[] permission,
            AuthorizationManager.Role[] role,
            Extension[] extension) {
        
            this.capability = capability;
            this.config = config;
            this.userAccount = userAccount;
            this.portgroupInfo = portgroupInfo;
            this.permission = permission;
            this.role = role;
            this.extension = extension;
    }


    //*******************************
    // HostInfo interface methods
    //*******************************

    public Capability getCapability() {
        return capability;
    }

    public void setCapability(
            Capability capability) {
        this.capability = capability;
    }

    public ConfigInfo getConfig() {
        return config;
    }

    public void setConfig(
            ConfigInfo config) {
        this.config = config;
    }

    public UserSearchResult[] getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(
            UserSearchResult[] userAccount) {
        this.userAccount = userAccount;
    }

    public DvPortgroupInfo[] getPortgroupInfo() {
        return portgroupInfo;
    }

    public void setPortgroupInfo(
            DvPortgroupInfo[] portgroupInfo) {
        this.portgroupInfo = portgroupInfo;
    }

    public AuthorizationManager.Permission[] getPermission() {
        return permission;
    }

    public void setPermission(
            AuthorizationManager.Permission[] permission) {
        this.permission = permission;
    }

    public AuthorizationManager.Role[] getRole() {
        return role;
    }

    public void setRole(
            AuthorizationManager.Role[] role) {
        this.role = role;
    }

    public Extension[] getExtension() {
        return extension;
    }

    public void setExtension(
            Extension[] extension) {
        this.extension = extension;
    }


    //*******************************
    // Object
    //*******************************

    public String toString() {
        // 280 is only a starting capacity. The builder grows if the text is longer, and the output
        // is the same either way.
        StringBuilder builder = new StringBuilder(280); // approximate initial size
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine.HostInfoImpl");
        builder.append(":\n");
        // Object fields print as class name plus hex hash code. A null field reads "null", and a
        // set one never has its contents expanded.
        builder.append("capability = ").append((null == this.capability) ? "null" : this.capability.getClass().getName() + "@" + Integer.toHexString(this.capability.hashCode()));
        builder.append(",\n");
        builder.append("config = ").append((null == this.config) ? "null" : this.config.getClass().getName() + "@" + Integer.toHexString(this.config.hashCode()));
        builder.append(",\n");
        // Arrays go through StringBuilder.append(Object), so a set array shows its type descriptor
        // and hash code, never its elements.
        builder.append("userAccount = ").append(this.userAccount);
        builder.append(",\n");
        builder.append("portgroupInfo = ").append(this.portgroupInfo);
        builder.append(",\n");
        builder.append("permission = ").append(this.permission);
        builder.append(",\n");
        builder.append("role = ").append(this.role);
        builder.append(",\n");
        builder.append("extension = ").append(this.extension);
        builder.append("\n");
        // The superclass text comes last, after a line break, so this class's fields are listed
        // before inherited state.
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }

}
