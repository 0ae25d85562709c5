package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppCloneSpecNetworkMappingPair", propOrder = {
    "source",
    "destination"
})
public class VAppCloneSpecNetworkMappingPair
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference source;
    @XmlElement(required = true)
    protected ManagedObjectReference destination;

    public ManagedObjectReference getSource() {
        return source;
    }

    public void setSource(ManagedObjectReference value) {
        this.source = value;
    }

    public ManagedObjectReference getDestination() {
        return destination;
    }

    public void setDestination(ManagedObjectReference value) {
        this.destination = value;
    }

}
