package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceManagerServiceInfo", propOrder = {
    "serviceName",
    "location",
    "service",
    "description"
})
public class ServiceManagerServiceInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String serviceName;
    protected List<String> location;
    @XmlElement(required = true)
    protected ManagedObjectReference service;
    @XmlElement(required = true)
    protected String description;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        this.serviceName = value;
    }

    public List<String> getLocation() {
        if (location == null) {
            location = new ArrayList<String>();
        }
        return this.location;
    }

    public ManagedObjectReference getService() {
        return service;
    }

    public void setService(ManagedObjectReference value) {
        this.service = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
