package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternalConfigManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holds two managed object references, both null after the no-arg constructor.
 */
public class InternalConfigManagerImpl extends InternalConfigManager {
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference agentManager;
    
    private ManagedObjectReference systemDebugManager;
    
    public InternalConfigManagerImpl() {
    }
    
    /**
     * References are stored as given, so the same instances stay shared with the caller.
     */
    public InternalConfigManagerImpl(ManagedObjectReference agentManager, ManagedObjectReference systemDebugManager) {
        this.agentManager = agentManager;
           this.systemDebugManager = systemDebugManager;
    }
    
    public ManagedObjectReference getAgentManager() {
        return agentManager;
    }
    
    public void setAgentManager(ManagedObjectReference agentManager) {
        this.agentManager = agentManager;
    }
    
    public ManagedObjectReference getSystemDebugManager() {
        return systemDebugManager;
    }
    
    public void setSystemDebugManager(ManagedObjectReference systemDebugManager) {
        this.systemDebugManager = systemDebugManager;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder(80);
        sb.append(InternalConfigManagerImpl.class.getName());
        sb.append(":\n");
        sb.append("agentManager = ");
        // Each reference is printed as class name and hex hash code, not through its own toString,
        // so its fields do not appear here.
        if (agentManager == null) {
            sb.append("null");
        } else {
            sb.append(agentManager.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(agentManager.hashCode()));
        }
        sb.append(",\n");
        sb.append("systemDebugManager = ");
        if (systemDebugManager == null) {
            sb.append("null");
        } else {
            sb.append(systemDebugManager.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(systemDebugManager.hashCode()));
        }
        sb.append("\ninherited from ");
        sb.append(super.toString());
        return sb.toString();
    }
}
