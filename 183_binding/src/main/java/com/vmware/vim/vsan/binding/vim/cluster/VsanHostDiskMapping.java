package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A disk mapping for a VSAN enabled host.
 * Each mapping contains cache tier devices and capacity tier devices.
 */
@versionClass(version10.class)
@data
@wsdlName("VimClusterVsanHostDiskMapping")
@propertyOrder({"host","cacheDisks","capacityDisks","type"})
public interface VsanHostDiskMapping
   extends DynamicData
{
    
    /**
     * This is the host for this disk group.
     * @return  the host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    ManagedObjectReference getHost();
    
    /**
     * This is the host for this disk group.
     * @param host  the new host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    void setHost(ManagedObjectReference host);
    
    /**
     * Cache tier disks for this disk group.
     * <b>optional</b>
     * @return  the cacheDisks
     */
    @list
    @optional
    @versionClass(version10.class)
    ScsiDisk[] getCacheDisks();
    
    /**
     * Cache tier disks for this disk group.
     * <b>optional</b>
     * @param cacheDisks  the new cacheDisks
     */
    @list
    @optional
    @versionClass(version10.class)
    void setCacheDisks(ScsiDisk[] cacheDisks);
    
    /**
     * Capacity tier disks for this disk group.
     * @return  the capacityDisks
     */
    @list
    @versionClass(version10.class)
    ScsiDisk[] getCapacityDisks();
    
    /**
     * Capacity tier disks for this disk group.
     * @param capacityDisks  the new capacityDisks
     */
    @list
    @versionClass(version10.class)
    void setCapacityDisks(ScsiDisk[] capacityDisks);
    
    /**
     * Disk group type for VSAN. "Hybrid" type or "All-flash" type.
     * @return  the type
     */
    @versionClass(version10.class)
    String getType();
    
    /**
     * Disk group type for VSAN. "Hybrid" type or "All-flash" type.
     * @param type  the new type
     */
    @versionClass(version10.class)
    void setType(String type);
    
    // Lists the disk group kinds. The type property above is a plain String rather than this enum,
    // so nothing ties its value to these constants. Its documented spellings also differ from the
    // constant names. The wire name carries the outer type's name as a prefix.
    @wsdlName("VimClusterVsanHostDiskMappingVsanDiskGroupCreationType")
    @versionClass(version10.class)
    enum VsanDiskGroupCreationType {
        
        /**
         * All-flash disk group.
         */
        allflash,
        
        /**
         * Hybrid disk group.
         */
        hybrid,
        /**
         * Not one of the documented disk group kinds. Code that switches on this enum must handle
         * it along with allflash and hybrid.
         */
        VsanDiskGroupCreationType_Unknown,
        ;
        
    }
    
}
