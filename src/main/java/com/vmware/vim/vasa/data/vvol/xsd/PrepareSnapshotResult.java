package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrepareSnapshotResult", propOrder = {"snapshotId", "vvolId"})
public class PrepareSnapshotResult extends com.vmware.vim.vasa.AdbBean {

    protected String snapshotId;
    protected String vvolId;

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(String value) {
        this.snapshotId = value;
    }

    public String getVvolId() {
        return vvolId;
    }

    public void setVvolId(String value) {
        this.vvolId = value;
    }
}
