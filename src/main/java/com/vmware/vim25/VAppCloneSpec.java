package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppCloneSpec", propOrder = {
    "location",
    "host",
    "resourceSpec",
    "vmFolder",
    "property",
    "provisioning"
})
public class VAppCloneSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference location;
    protected ManagedObjectReference host;
    protected ResourceConfigSpec resourceSpec;
    protected ManagedObjectReference vmFolder;
    protected List<KeyValue> property;
    protected String provisioning;

    public ManagedObjectReference getLocation() {
        return location;
    }

    public void setLocation(ManagedObjectReference value) {
        this.location = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public ResourceConfigSpec getResourceSpec() {
        return resourceSpec;
    }

    public void setResourceSpec(ResourceConfigSpec value) {
        this.resourceSpec = value;
    }

    public ManagedObjectReference getVmFolder() {
        return vmFolder;
    }

    public void setVmFolder(ManagedObjectReference value) {
        this.vmFolder = value;
    }

    public List<KeyValue> getProperty() {
        if (property == null) {
            property = new ArrayList<KeyValue>();
        }
        return this.property;
    }

    public String getProvisioning() {
        return provisioning;
    }

    public void setProvisioning(String value) {
        this.provisioning = value;
    }

}
