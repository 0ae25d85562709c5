package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds two managed object references. Both start null, and any value, including null, is
 * accepted.
 */
public class HostProfileEngineImpl extends HostProfileEngine {


    //******************************
    // Fields
    //******************************

    private static final long serialVersionUID = 1L;    
    private ManagedObjectReference hostProfileManager;
    private ManagedObjectReference hostComplianceManager;


    //******************************
    // Constructors
    //******************************


    public HostProfileEngineImpl() {
        super();
    } 

    public HostProfileEngineImpl(
            ManagedObjectReference hostProfileManager,
            ManagedObjectReference hostComplianceManager) {
        
            // The references are stored as given, so this object and the caller share the same
            // instances.
            this.hostProfileManager = hostProfileManager;
            this.hostComplianceManager = hostComplianceManager;
    }


    //*******************************
    // HostProfileEngine interface methods
    //*******************************

    public ManagedObjectReference getHostProfileManager() {
        return hostProfileManager;
    }

    public void setHostProfileManager(
            ManagedObjectReference hostProfileManager) {
        this.hostProfileManager = hostProfileManager;
    }

    public ManagedObjectReference getHostComplianceManager() {
        return hostComplianceManager;
    }

    public void setHostComplianceManager(
            ManagedObjectReference hostComplianceManager) {
        this.hostComplianceManager = hostComplianceManager;
    }


    //*******************************
    // Object
    //*******************************

    public String toString() {
        StringBuilder builder = new StringBuilder(80); // approximate initial size
        builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.profileEngine.HostProfileEngineImpl");
        builder.append(":\n");
        // References print as class name and hex hash code rather than through their own toString.
        // A null reference prints as "null".
        builder.append("hostProfileManager = ").append((null == this.hostProfileManager) ? "null" : this.hostProfileManager.getClass().getName() + "@" + Integer.toHexString(this.hostProfileManager.hashCode()));
        builder.append(",\n");
        builder.append("hostComplianceManager = ").append((null == this.hostComplianceManager) ? "null" : this.hostComplianceManager.getClass().getName() + "@" + Integer.toHexString(this.hostComplianceManager.hashCode()));
        // The last field ends with a plain line break, while each earlier field is followed by a
        // comma.
        builder.append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }

}
