/*
 * Event subtype carrying one required DatastoreEventArgument, mapped by field access and reached
 * through a plain getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LockerMisconfiguredEvent", propOrder = {
    "datastore"
})
public class LockerMisconfiguredEvent
    extends Event
    implements Serializable
{

    // Required in the XML mapping, but setDatastore accepts null without complaint.
    @XmlElement(required = true)
    protected DatastoreEventArgument datastore;

    public DatastoreEventArgument getDatastore() {
        return datastore;
    }

    public void setDatastore(DatastoreEventArgument value) {
        this.datastore = value;
    }

}
