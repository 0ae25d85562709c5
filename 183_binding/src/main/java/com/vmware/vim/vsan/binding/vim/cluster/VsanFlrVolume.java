package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * "This data object indicates a given volume that
 * an administrator might want to register with a Cluster.
 * 
 * "Other fields are optional. If they are available in
 * the object returned by the helper library,
 * they shall be populated.
 * <p>
 * The class is <code>@internal</code>.
 */
@internal
@versionClass(version12.class)
@data
@wsdlName("VsanFlrVolume")
@propertyOrder({"id","nativeId","label","fileSystemType","mountPoint","capacity","freeSpace"})
public interface VsanFlrVolume
   extends DynamicData
{
    
    /**
     * "This field can hold any ID that is meaningful.
     * E.g.  for a physical volume, this might be a UUID
     * injected by VCNS at install time.
     * In VSAN, it might consist of the vsan datastore-id
     * combined with the object id+path registered
     * in the DOM.
     * It is used by Launchpad or whatever other finctions
     * will be used to identify this volume.
     * It is provided as an option in case one can't rely on
     * the native volume Id being globally unique."
     * @return  the id
     */
    @versionClass(version12.class)
    String getId();
    
    /**
     * "This field can hold any ID that is meaningful.
     * E.g.  for a physical volume, this might be a UUID
     * injected by VCNS at install time.
     * In VSAN, it might consist of the vsan datastore-id
     * combined with the object id+path registered
     * in the DOM.
     * It is used by Launchpad or whatever other finctions
     * will be used to identify this volume.
     * It is provided as an option in case one can't rely on
     * the native volume Id being globally unique."
     * @param id  the new id
     */
    @versionClass(version12.class)
    void setId(String id);
    
    /**
     * "This gets populated with the ID which is meaningful
     * to the native domain in which this volume is discovered.
     * It is interpreted by native APIs to locate the object
     * in the native domain.
     * It is expected to be the  driver-id in the case
     * of a physical volume, and <datastore-id>,<file-path>
     * for a VSAN-based flat VMDK file"
     * @return  the nativeId
     */
    @versionClass(version12.class)
    String getNativeId();
    
    /**
     * "This gets populated with the ID which is meaningful
     * to the native domain in which this volume is discovered.
     * It is interpreted by native APIs to locate the object
     * in the native domain.
     * It is expected to be the  driver-id in the case
     * of a physical volume, and <datastore-id>,<file-path>
     * for a VSAN-based flat VMDK file"
     * @param nativeId  the new nativeId
     */
    @versionClass(version12.class)
    void setNativeId(String nativeId);
    
    /**
     * "For tools showing volumes, this is a human-readable
     * identifier. E.g. in the case of a physical volume, this
     * might be the local NIX id, e.g. "/dev/sdd1". It is not
     * used by Launchpad, but might be used by other callers
     * of this API.
     * <b>optional</b>
     * @return  the label
     */
    @optional
    @versionClass(version12.class)
    String getLabel();
    
    /**
     * "For tools showing volumes, this is a human-readable
     * identifier. E.g. in the case of a physical volume, this
     * might be the local NIX id, e.g. "/dev/sdd1". It is not
     * used by Launchpad, but might be used by other callers
     * of this API.
     * <b>optional</b>
     * @param label  the new label
     */
    @optional
    @versionClass(version12.class)
    void setLabel(String label);
    
    /**
     * "In the case of physical volumes, this might be 'EXT4'.
     * In the case of vsan-based volumes, this can specify the
     * attached VMDK's 'createtype'.
     * <b>optional</b>
     * @return  the fileSystemType
     */
    @optional
    @versionClass(version12.class)
    String getFileSystemType();
    
    /**
     * "In the case of physical volumes, this might be 'EXT4'.
     * In the case of vsan-based volumes, this can specify the
     * attached VMDK's 'createtype'.
     * <b>optional</b>
     * @param fileSystemType  the new fileSystemType
     */
    @optional
    @versionClass(version12.class)
    void setFileSystemType(String fileSystemType);
    
    /**
     * "This describes the 'mount point', i.e. the path
     * in the relissiant namespace which a driver would need
     * to use access the volume.
     * <b>optional</b>
     * @return  the mountPoint
     */
    @optional
    @versionClass(version12.class)
    String getMountPoint();
    
    /**
     * "This describes the 'mount point', i.e. the path
     * in the relissiant namespace which a driver would need
     * to use access the volume.
     * <b>optional</b>
     * @param mountPoint  the new mountPoint
     */
    @optional
    @versionClass(version12.class)
    void setMountPoint(String mountPoint);
    
    /**
     * "This shall indicate the 'size' of the volume,
     * preferably in MB.
     * <b>optional</b>
     * @return  the capacity
     */
    @optional
    @versionClass(version12.class)
    Long getCapacity();
    
    /**
     * "This shall indicate the 'size' of the volume,
     * preferably in MB.
     * <b>optional</b>
     * @param capacity  the new capacity
     */
    @optional
    @versionClass(version12.class)
    void setCapacity(Long capacity);
    
    /**
     * "This shall indicate the amount of space which is
     * still available to be allocated, preferably in MB.
     * <b>optional</b>
     * @return  the freeSpace
     */
    @optional
    @versionClass(version12.class)
    Long getFreeSpace();
    
    /**
     * "This shall indicate the amount of space which is
     * still available to be allocated, preferably in MB.
     * <b>optional</b>
     * @param freeSpace  the new freeSpace
     */
    @optional
    @versionClass(version12.class)
    void setFreeSpace(Long freeSpace);
    
}
