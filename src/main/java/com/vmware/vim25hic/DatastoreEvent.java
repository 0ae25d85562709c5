package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreEvent", propOrder = {
    "datastore"
})
@XmlSeeAlso({
    // Every subclass must be listed so the JAXB context knows it; an unlisted one cannot be picked
    // by xsi:type when reading.
    DatastoreDuplicatedEvent.class,
    DatastoreDestroyedEvent.class,
    DatastoreIORMReconfiguredEvent.class,
    DatastoreFileEvent.class,
    DatastoreCapacityIncreasedEvent.class,
    NonVIWorkloadDetectedOnDatastoreEvent.class,
    DatastoreRenamedEvent.class
})
public class DatastoreEvent
    extends Event
    implements Serializable
{

    // Optional, so it may be null, even on subclasses that add no fields.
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
