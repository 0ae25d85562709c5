package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVvolVolume", propOrder = {
    "scId",
    "storageArray",
    "protocolEndpointType"
})
public class HostVvolVolume
    extends HostFileSystemVolume
{

    @XmlElement(required = true)
    protected String scId;
    protected List<VASAStorageArray> storageArray;
    protected String protocolEndpointType;

    public String getScId() {
        return scId;
    }

    public void setScId(String value) {
        this.scId = value;
    }

    public List<VASAStorageArray> getStorageArray() {
        if (storageArray == null) {
            storageArray = new ArrayList<VASAStorageArray>();
        }
        return this.storageArray;
    }

    public String getProtocolEndpointType() {
        return protocolEndpointType;
    }

    public void setProtocolEndpointType(String value) {
        this.protocolEndpointType = value;
    }

}
