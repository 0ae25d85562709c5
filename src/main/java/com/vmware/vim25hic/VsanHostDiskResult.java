package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostDiskResult", propOrder = {
    "disk",
    "state",
    "vsanUuid",
    "error"
})
public class VsanHostDiskResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostScsiDisk disk;
    @XmlElement(required = true)
    protected String state;
    protected String vsanUuid;
    protected Object error;

    public HostScsiDisk getDisk() {
        return disk;
    }

    public void setDisk(HostScsiDisk value) {
        this.disk = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getVsanUuid() {
        return vsanUuid;
    }

    public void setVsanUuid(String value) {
        this.vsanUuid = value;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

}
