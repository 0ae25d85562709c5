package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data class to hold information specific to an FLR data protected VM mount
 * request.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrDpMountSpec")
@data
@propertyOrder( { "cgId", "cgInstanceKey", "entities", "location" })
public interface VsanFlrDpMountSpec extends VsanFlrMountSpec {

    /**
     * Consistency group id.
     *
     */
    @versionClass(version20.class)
    public String getCgId();

    /**
     * Consistency group id.
     *
     */
    @versionClass(version20.class)
    public void setCgId(String cgId);

    /**
     * CG instance key.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getCgInstanceKey();

    /**
     * CG instance key.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setCgInstanceKey(String cgInstanceKey);

    /**
     * Virtual Machines. Optional.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @map
    @optional
    @versionClass(version20.class)
    public ManagedObjectReference[] getEntities();

    /**
     * Virtual Machines. Optional.
     *
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @map
    @optional
    @versionClass(version20.class)
    public void setEntities(ManagedObjectReference[] entities);

    /**
     * Mount location. Optional.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getLocation();

    /**
     * Mount location. Optional.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setLocation(String location);

}
