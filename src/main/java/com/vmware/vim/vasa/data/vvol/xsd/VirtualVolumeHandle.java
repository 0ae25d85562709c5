package com.vmware.vim.vasa.data.vvol.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualVolumeHandle", propOrder = {"peInBandId", "vvolSecondaryId", "vvolId"})
public class VirtualVolumeHandle extends com.vmware.vim.vasa.data.xsd.BaseStorageEntity {

    protected ProtocolEndpointInbandId peInBandId;
    protected String vvolSecondaryId;
    protected String vvolId;

    public ProtocolEndpointInbandId getPeInBandId() {
        return peInBandId;
    }

    public void setPeInBandId(ProtocolEndpointInbandId value) {
        this.peInBandId = value;
    }

    public String getVvolSecondaryId() {
        return vvolSecondaryId;
    }

    public void setVvolSecondaryId(String value) {
        this.vvolSecondaryId = value;
    }

    public String getVvolId() {
        return vvolId;
    }

    public void setVvolId(String value) {
        this.vvolId = value;
    }
}
