package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreCapability", propOrder = {
    "directoryHierarchySupported",
    "rawDiskMappingsSupported",
    "perFileThinProvisioningSupported",
    "storageIORMSupported",
    "nativeSnapshotSupported",
    "nativeSnapshotCopySupported",
    "topLevelDirectoryCreateSupported",
    "seSparseSupported"
})
public class DatastoreCapability
    extends DynamicData
{

    protected boolean directoryHierarchySupported;
    protected boolean rawDiskMappingsSupported;
    protected boolean perFileThinProvisioningSupported;
    protected Boolean storageIORMSupported;
    protected Boolean nativeSnapshotSupported;
    protected Boolean nativeSnapshotCopySupported;
    protected Boolean topLevelDirectoryCreateSupported;
    protected Boolean seSparseSupported;

    public boolean isDirectoryHierarchySupported() {
        return directoryHierarchySupported;
    }

    public void setDirectoryHierarchySupported(boolean value) {
        this.directoryHierarchySupported = value;
    }

    public boolean isRawDiskMappingsSupported() {
        return rawDiskMappingsSupported;
    }

    public void setRawDiskMappingsSupported(boolean value) {
        this.rawDiskMappingsSupported = value;
    }

    public boolean isPerFileThinProvisioningSupported() {
        return perFileThinProvisioningSupported;
    }

    public void setPerFileThinProvisioningSupported(boolean value) {
        this.perFileThinProvisioningSupported = value;
    }

    public Boolean isStorageIORMSupported() {
        return storageIORMSupported;
    }

    public void setStorageIORMSupported(Boolean value) {
        this.storageIORMSupported = value;
    }

    public Boolean isNativeSnapshotSupported() {
        return nativeSnapshotSupported;
    }

    public void setNativeSnapshotSupported(Boolean value) {
        this.nativeSnapshotSupported = value;
    }

    public Boolean isNativeSnapshotCopySupported() {
        return nativeSnapshotCopySupported;
    }

    public void setNativeSnapshotCopySupported(Boolean value) {
        this.nativeSnapshotCopySupported = value;
    }

    public Boolean isTopLevelDirectoryCreateSupported() {
        return topLevelDirectoryCreateSupported;
    }

    public void setTopLevelDirectoryCreateSupported(Boolean value) {
        this.topLevelDirectoryCreateSupported = value;
    }

    public Boolean isSeSparseSupported() {
        return seSparseSupported;
    }

    public void setSeSparseSupported(Boolean value) {
        this.seSparseSupported = value;
    }

}
