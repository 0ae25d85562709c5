/*
 * JAXB-bound HostEvent subtype that adds a required datastore argument and an optional URL string,
 * serialized in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NASDatastoreCreatedEvent", propOrder = {
    "datastore",
    "datastoreUrl"
})
public class NASDatastoreCreatedEvent
    extends HostEvent
    implements Serializable
{

    @XmlElement(required = true)
    protected DatastoreEventArgument datastore;
    // Optional, so a null value makes JAXB omit the element; the setter accepts any string
    // unchecked.
    protected String datastoreUrl;

    public DatastoreEventArgument getDatastore() {
        return datastore;
    }

    public void setDatastore(DatastoreEventArgument value) {
        this.datastore = value;
    }

    public String getDatastoreUrl() {
        return datastoreUrl;
    }

    public void setDatastoreUrl(String value) {
        this.datastoreUrl = value;
    }

}
