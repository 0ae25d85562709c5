package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreHostMount", propOrder = {
    "key"
})
public class DatastoreHostMount
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

}
