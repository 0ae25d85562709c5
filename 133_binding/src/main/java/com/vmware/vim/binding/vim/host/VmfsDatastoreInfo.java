package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.legacy;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VmfsDatastoreInfo class describes datastore extent information
 * for a VMFS datastore that is accessible from a host.
 */

@versionClass(version2.class)
@wsdlName("VmfsDatastoreInfo")
@data
@propertyOrder({"maxPhysicalRDMFileSize", "maxVirtualRDMFileSize", "vmfs", "lun"})
public interface VmfsDatastoreInfo extends Datastore.Info {
/**
 * Maximum physical RDM file size
 */

    @optional
@versionClass(version8.class)
    Long getMaxPhysicalRDMFileSize();

    // Boxed Long added at version8, so it may be null. Check before unboxing.
    @optional
@versionClass(version8.class)
    void setMaxPhysicalRDMFileSize(Long maxPhysicalRDMFileSize);
/**
 * Maximum virtual RDM file size
 */

    @optional
@versionClass(version8.class)
    Long getMaxVirtualRDMFileSize();

    // Same rules as maxPhysicalRDMFileSize: version8, nullable.
    @optional
@versionClass(version8.class)
    void setMaxVirtualRDMFileSize(Long maxVirtualRDMFileSize);
/**
 * VmfsVolume info corresponding to this datastore
 * @return VMFS info corresponding to the VMFS datastore.
 * 
 */

    @optional
@versionClass(version2.class)
    VmfsVolume getVmfs();

    // May be null. When set, it carries the VMFS-specific volume details for this datastore.
    @optional
@versionClass(version2.class)
    void setVmfs(VmfsVolume vmfs);

/**
 * Array of ScsiLuns associated with the datastore's extents.
 * @return List of Scsi LUNs associated with the datastore's extents.
 * 
 */

    @linkable 
    @map
    @optional
@versionClass(legacy.class)
    ScsiLunInfo[] getLun();


    // Marked legacy. Elements are @linkable in a @map, so each is reached by its key. The array
    // itself may be null.
    @linkable 
    @map
    @optional
@versionClass(legacy.class)
    void setLun(ScsiLunInfo[] lun);
        

    /**
     * An array of elements, each illustrating a scsiLun associated with
     * the datastore's extents.
     */

@versionClass(legacy.class)
    @wsdlName("VmfsDatastoreInfoScsiLunInfo")
    @data
	@propertyOrder({"key", "canonicalName", "uuid"})
    public interface ScsiLunInfo extends DynamicData {

// Identifies this entry within the lun map. It is the first name in @propertyOrder.
@versionClass(legacy.class)
    public String getKey();

@versionClass(legacy.class)
    public void setKey(String key);

@versionClass(legacy.class)
    public String getCanonicalName();

@versionClass(legacy.class)
    public void setCanonicalName(String canonicalName);

@versionClass(legacy.class)
    public String getUuid();

@versionClass(legacy.class)
    public void setUuid(String uuid);
    }
}
