package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a datastore reference for events; the fields of EntityEventArgument come first in the XML,
 * then datastore.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreEventArgument", propOrder = {
    "datastore"
})
public class DatastoreEventArgument
    extends EntityEventArgument
    implements Serializable
{

    // Marked required, but only schema validation would reject a missing value.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    /**
     * Recupera il valore della proprietà datastore.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Imposta il valore della proprietà datastore.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
