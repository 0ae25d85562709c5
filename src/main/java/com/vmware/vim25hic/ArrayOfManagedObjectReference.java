package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfManagedObjectReference", propOrder = {
    "managedObjectReference"
})
public class ArrayOfManagedObjectReference
{

    @XmlElement(name = "ManagedObjectReference")
    protected List<ManagedObjectReference> managedObjectReference;

    public List<ManagedObjectReference> getManagedObjectReference() {
        if (managedObjectReference == null) {
            managedObjectReference = new ArrayList<ManagedObjectReference>();
        }
        return this.managedObjectReference;
    }

}
