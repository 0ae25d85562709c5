package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends HostEvent like DatastoreDiscoveredEvent, so it holds its own datastore field rather than
 * inheriting DatastoreEvent's.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreRemovedOnHostEvent", propOrder = {
    "datastore"
})
public class DatastoreRemovedOnHostEvent
    extends HostEvent
    implements Serializable
{

    // Required, unlike DatastoreEvent's optional datastore; a null value is omitted when written.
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
