package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VStorageObjectSnapshotDetails", propOrder = {
    "path",
    "changedBlockTrackingId"
})
public class VStorageObjectSnapshotDetails
    extends DynamicData
{

    protected String path;
    protected String changedBlockTrackingId;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getChangedBlockTrackingId() {
        return changedBlockTrackingId;
    }

    public void setChangedBlockTrackingId(String value) {
        this.changedBlockTrackingId = value;
    }

}
