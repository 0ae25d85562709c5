package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.dev;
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
 * VMFS filesystem
 */
@versionClass(version2.class)
@wsdlName("VmfsDatastoreInfo")
@data
@propertyOrder({"maxPhysicalRDMFileSize", "maxVirtualRDMFileSize",
  "vmfs", "lun"})
public interface VmfsDatastoreInfo extends Datastore.Info {

    /**
     * The maximum file size a RDM(physical) backed virtual disk on this
     * filesystem can grow to.
     */
    @optional
    @versionClass(version8.class)
    Long getMaxPhysicalRDMFileSize();

    /**
     * The maximum file size a RDM(physical) backed virtual disk on this
     * filesystem can grow to.
     */
    @optional
    @versionClass(version8.class)
    void setMaxPhysicalRDMFileSize(Long arg);

    /**
     * The maximum file size a RDM(virtual) backed virtual disk on this
     * filesystem can grow to.
     */
    @optional
    @versionClass(version8.class)
    Long getMaxVirtualRDMFileSize();

    /**
     * The maximum file size a RDM(virtual) backed virtual disk on this
     * filesystem can grow to.
     */
    @optional
    @versionClass(version8.class)
    void setMaxVirtualRDMFileSize(Long arg);

    /**
     * VMFS volume Info.
     */
    @optional
    @versionClass(version2.class)
    VmfsVolume getVmfs();

    /**
     * VMFS volume Info.
     */
    @optional
    @versionClass(version2.class)
    void setVmfs(VmfsVolume arg);

    /**
     * LUNs that contain extents of this VMFS datastore.
     */
    @linkable
    @map
    @optional
    @versionClass(dev.class)
    ScsiLunInfo[] getLun();

    /**
     * LUNs that contain extents of this VMFS datastore.
     */
    @linkable
    @map
    @optional
    @versionClass(dev.class)
    void setLun(ScsiLunInfo[] arg);

    /**
     * Short info about the scsi lun to be merged into Datastore info.
     */
    @versionClass(dev.class)
    @wsdlName("VmfsDatastoreInfoScsiLunInfo")
    @data
    @propertyOrder({"key", "canonicalName", "uuid"})
    interface ScsiLunInfo extends DynamicData {

        // Every member of this type is versioned at dev, matching the type itself. The enclosing
        // lun array is declared @map and @linkable, and this key is the only field here named for
        // identifying an entry.
        @versionClass(dev.class)
        String getKey();

        // Not @optional, so each entry is expected to carry a key.
        @versionClass(dev.class)
        void setKey(String arg);

        /**
         * Canonical name of the LUN.
         */
        @versionClass(dev.class)
        String getCanonicalName();

        /**
         * Canonical name of the LUN.
         */
        @versionClass(dev.class)
        void setCanonicalName(String arg);

        // A required String, unlike the @optional fields of the enclosing info.
        @versionClass(dev.class)
        String getUuid();

        // Setter for the required uuid. It must keep the same version annotation as getUuid.
        @versionClass(dev.class)
        void setUuid(String arg);
    }
}
