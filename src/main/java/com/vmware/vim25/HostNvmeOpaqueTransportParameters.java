package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNvmeOpaqueTransportParameters", propOrder = {
    "trtype",
    "traddr",
    "adrfam",
    "trsvcid",
    "tsas"
})
public class HostNvmeOpaqueTransportParameters
    extends HostNvmeTransportParameters
{

    @XmlElement(required = true)
    protected String trtype;
    @XmlElement(required = true)
    protected String traddr;
    @XmlElement(required = true)
    protected String adrfam;
    @XmlElement(required = true)
    protected String trsvcid;
    protected byte[] tsas;

    public String getTrtype() {
        return trtype;
    }

    public void setTrtype(String value) {
        this.trtype = value;
    }

    public String getTraddr() {
        return traddr;
    }

    public void setTraddr(String value) {
        this.traddr = value;
    }

    public String getAdrfam() {
        return adrfam;
    }

    public void setAdrfam(String value) {
        this.adrfam = value;
    }

    public String getTrsvcid() {
        return trsvcid;
    }

    public void setTrsvcid(String value) {
        this.trsvcid = value;
    }

    public byte[] getTsas() {
        return tsas;
    }

    public void setTsas(byte[] value) {
        this.tsas = value;
    }

}
