package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueData", propOrder = {
    "key",
    "opaqueData"
})
public class DVSOpaqueData
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    protected byte[] opaqueData;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public byte[] getOpaqueData() {
        return opaqueData;
    }

    public void setOpaqueData(byte[] value) {
        this.opaqueData = value;
    }

}
