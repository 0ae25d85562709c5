package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVPortgroupConfigSpec", propOrder = {
    "operation",
    "key",
    "specification",
    "keyedOpaqueDataList",
    "opaqueDataList"
})
public class HostDVPortgroupConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String operation;
    @XmlElement(required = true)
    protected String key;
    protected DVPortgroupConfigSpec specification;
    protected DVSKeyedOpaqueDataList keyedOpaqueDataList;
    protected DVSOpaqueDataList opaqueDataList;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public DVPortgroupConfigSpec getSpecification() {
        return specification;
    }

    public void setSpecification(DVPortgroupConfigSpec value) {
        this.specification = value;
    }

    public DVSKeyedOpaqueDataList getKeyedOpaqueDataList() {
        return keyedOpaqueDataList;
    }

    public void setKeyedOpaqueDataList(DVSKeyedOpaqueDataList value) {
        this.keyedOpaqueDataList = value;
    }

    public DVSOpaqueDataList getOpaqueDataList() {
        return opaqueDataList;
    }

    public void setOpaqueDataList(DVSOpaqueDataList value) {
        this.opaqueDataList = value;
    }

}
