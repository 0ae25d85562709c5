/*
 * HostEvent subtype that adds a required datastore argument and an optional datastoreUrl string.
 * JAXB writes both after the inherited elements, in propOrder sequence, using field access.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalDatastoreCreatedEvent", propOrder = {
    "datastore",
    "datastoreUrl"
})
public class LocalDatastoreCreatedEvent
    extends HostEvent
    implements Serializable
{

    @XmlElement(required = true)
    protected DatastoreEventArgument datastore;
    // Optional, with no required flag, so a null value leaves the element out of the marshalled
    // XML.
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
