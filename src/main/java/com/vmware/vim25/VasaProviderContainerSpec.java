package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VasaProviderContainerSpec", propOrder = {
    "scId",
    "deleted"
})
public class VasaProviderContainerSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String scId;
    protected boolean deleted;

    public String getScId() {
        return scId;
    }

    public void setScId(String value) {
        this.scId = value;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean value) {
        this.deleted = value;
    }

}
