package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Collects the status of a managed entity.
 */
@managed
@versionClass(version1.class)
@wsdlName("StatusCollector")
public interface StatusCollector extends Disposable
 {
    
    /**
     * The entity whose status is being tracked.
     * 
     * @return The tracked entity.
     */
    @readonly
    @versionClass(version1.class)
    @name("entity")
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    public ManagedEntity getEntity();    
    
    /**
     * Removes the status collector.
     */
    @wsdlName("RemoveStatusCollector")
    @privilege("VcIntegrity.Updates.com.vmware.vcIntegrity.ViewStatus")
    @versionClass(version1.class)
    public void remove();
    
}
