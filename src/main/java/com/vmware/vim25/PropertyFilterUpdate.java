package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyFilterUpdate", propOrder = {
    "filter",
    "objectSet",
    "missingSet"
})
public class PropertyFilterUpdate
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference filter;
    protected List<ObjectUpdate> objectSet;
    protected List<MissingObject> missingSet;

    public ManagedObjectReference getFilter() {
        return filter;
    }

    public void setFilter(ManagedObjectReference value) {
        this.filter = value;
    }

    public List<ObjectUpdate> getObjectSet() {
        if (objectSet == null) {
            objectSet = new ArrayList<ObjectUpdate>();
        }
        return this.objectSet;
    }

    public List<MissingObject> getMissingSet() {
        if (missingSet == null) {
            missingSet = new ArrayList<MissingObject>();
        }
        return this.missingSet;
    }

}
