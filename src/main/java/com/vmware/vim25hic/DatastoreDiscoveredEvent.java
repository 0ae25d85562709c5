package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends HostEvent, not DatastoreEvent, so it is not among DatastoreEvent's listed subtypes and
 * carries its own datastore field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreDiscoveredEvent", propOrder = {
    "datastore"
})
public class DatastoreDiscoveredEvent
    extends HostEvent
    implements Serializable
{

    // Required here, unlike the optional datastore of DatastoreEvent.
    @XmlElement(required = true)
    protected DatastoreEventArgument datastore;

    /**
     * Recupera il valore della proprietà datastore.
     * 
     * @return
     *     possible object is
     *     {@link DatastoreEventArgument }
     *     
     */
    public DatastoreEventArgument getDatastore() {
        return datastore;
    }

    /**
     * Imposta il valore della proprietà datastore.
     * 
     * @param value
     *     allowed object is
     *     {@link DatastoreEventArgument }
     *     
     */
    public void setDatastore(DatastoreEventArgument value) {
        this.datastore = value;
    }

}
