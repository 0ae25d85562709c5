package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfMappedOsId", propOrder = {
    "ovfId",
    "ovfDescription",
    "targetDescription"
})
public class OvfMappedOsId
    extends OvfImport
{

    protected int ovfId;
    @XmlElement(required = true)
    protected String ovfDescription;
    @XmlElement(required = true)
    protected String targetDescription;

    public int getOvfId() {
        return ovfId;
    }

    public void setOvfId(int value) {
        this.ovfId = value;
    }

    public String getOvfDescription() {
        return ovfDescription;
    }

    public void setOvfDescription(String value) {
        this.ovfDescription = value;
    }

    public String getTargetDescription() {
        return targetDescription;
    }

    public void setTargetDescription(String value) {
        this.targetDescription = value;
    }

}
