package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo;

/**
 * Pairs a portgroup config with its port keys. Under the no-argument constructor both fields start
 * null, and no value is ever checked.
 */
public class DvPortgroupInfoImpl extends DvPortgroupInfo {


    //******************************
    // Fields
    //******************************

    private static final long serialVersionUID = 1L;    
    private DistributedVirtualPortgroup.ConfigInfo config;
    private String[] portKeys;


    //******************************
    // Constructors
    //******************************


    public DvPortgroupInfoImpl() {
        super();
    } 

    public DvPortgroupInfoImpl(
            DistributedVirtualPortgroup.ConfigInfo config,
            String[] portKeys) {
        
            this.config = config;
            // The array is stored by reference, so later changes made by the caller show through
            // getPortKeys.
            this.portKeys = portKeys;
    }


    //*******************************
    // DvPortgroupInfo interface methods
    //*******************************

    public DistributedVirtualPortgroup.ConfigInfo getConfig() {
        return config;
    }

    public void setConfig(
            DistributedVirtualPortgroup.ConfigInfo config) {
        this.config = config;
    }

    public String[] getPortKeys() {
        return portKeys;
    }

    public void setPortKeys(
            String[] portKeys) {
        this.portKeys = portKeys;
    }


    //*******************************
    // Object
    //*******************************

    public String toString() {
        StringBuilder builder = new StringBuilder(80); // approximate initial size
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine.DvPortgroupInfoImpl");
        builder.append(":\n");
        // The config prints as its class name and hex hash code rather than through its own
        // toString, so its contents are not expanded. A null config prints as "null".
        builder.append("config = ").append((null == this.config) ? "null" : this.config.getClass().getName() + "@" + Integer.toHexString(this.config.hashCode()));
        builder.append(",\n");
        // A set array prints as its type and hash code, without its keys.
        builder.append("portKeys = ").append(this.portKeys);
        builder.append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }

}
