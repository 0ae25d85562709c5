package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmWwnConflict", propOrder = {
    "vm",
    "host",
    "name",
    "wwn"
})
public class VmWwnConflict
    extends InvalidVmConfig
{

    protected ManagedObjectReference vm;
    protected ManagedObjectReference host;
    protected String name;
    protected Long wwn;

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Long getWwn() {
        return wwn;
    }

    public void setWwn(Long value) {
        this.wwn = value;
    }

}
