package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmEventDetails", propOrder = {
    "dataHash",
    "dataHashMethod"
})
public class HostTpmEventDetails
    extends DynamicData
{

    protected byte[] dataHash;
    protected String dataHashMethod;

    public byte[] getDataHash() {
        return dataHash;
    }

    public void setDataHash(byte[] value) {
        this.dataHash = value;
    }

    public String getDataHashMethod() {
        return dataHashMethod;
    }

    public void setDataHashMethod(String value) {
        this.dataHashMethod = value;
    }

}
