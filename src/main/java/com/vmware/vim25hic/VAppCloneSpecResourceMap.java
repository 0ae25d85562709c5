package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppCloneSpecResourceMap", propOrder = {
    "source",
    "parent",
    "resourceSpec",
    "location"
})
public class VAppCloneSpecResourceMap
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference source;
    protected ManagedObjectReference parent;
    protected ResourceConfigSpec resourceSpec;
    protected ManagedObjectReference location;

    public ManagedObjectReference getSource() {
        return source;
    }

    public void setSource(ManagedObjectReference value) {
        this.source = value;
    }

    public ManagedObjectReference getParent() {
        return parent;
    }

    public void setParent(ManagedObjectReference value) {
        this.parent = value;
    }

    public ResourceConfigSpec getResourceSpec() {
        return resourceSpec;
    }

    public void setResourceSpec(ResourceConfigSpec value) {
        this.resourceSpec = value;
    }

    public ManagedObjectReference getLocation() {
        return location;
    }

    public void setLocation(ManagedObjectReference value) {
        this.location = value;
    }

}
