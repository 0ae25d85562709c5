package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VMwareDVSPvlanMapEntry", propOrder = {
    "primaryVlanId",
    "secondaryVlanId",
    "pvlanType"
})
public class VMwareDVSPvlanMapEntry
    extends DynamicData
{

    protected int primaryVlanId;
    protected int secondaryVlanId;
    @XmlElement(required = true)
    protected String pvlanType;

    public int getPrimaryVlanId() {
        return primaryVlanId;
    }

    public void setPrimaryVlanId(int value) {
        this.primaryVlanId = value;
    }

    public int getSecondaryVlanId() {
        return secondaryVlanId;
    }

    public void setSecondaryVlanId(int value) {
        this.secondaryVlanId = value;
    }

    public String getPvlanType() {
        return pvlanType;
    }

    public void setPvlanType(String value) {
        this.pvlanType = value;
    }

}
