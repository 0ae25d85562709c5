package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVsanInternalSystemCmmdsQuery", propOrder = {
    "type",
    "uuid",
    "owner"
})
public class HostVsanInternalSystemCmmdsQuery
    extends DynamicData
{

    protected String type;
    protected String uuid;
    protected String owner;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

}
