package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostMemberSelection", propOrder = {
    "dvsUuid",
    "host"
})
public class HostMemberSelection
    extends SelectionSet
{

    @XmlElement(required = true)
    protected String dvsUuid;
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    public String getDvsUuid() {
        return dvsUuid;
    }

    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
