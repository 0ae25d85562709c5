package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLowLevelProvisioningManagerSnapshotLayoutSpec", propOrder = {
    "id",
    "srcFilename",
    "dstFilename"
})
public class HostLowLevelProvisioningManagerSnapshotLayoutSpec
    extends DynamicData
{

    protected int id;
    @XmlElement(required = true)
    protected String srcFilename;
    @XmlElement(required = true)
    protected String dstFilename;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getSrcFilename() {
        return srcFilename;
    }

    public void setSrcFilename(String value) {
        this.srcFilename = value;
    }

    public String getDstFilename() {
        return dstFilename;
    }

    public void setDstFilename(String value) {
        this.dstFilename = value;
    }

}
