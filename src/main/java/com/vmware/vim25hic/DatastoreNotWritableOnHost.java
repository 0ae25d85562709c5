package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail adding a host reference to InvalidDatastore, whose fields come first in the XML;
 * SwapDatastoreNotWritableOnHost is its only listed subtype.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatastoreNotWritableOnHost", propOrder = {
    "host"
})
@XmlSeeAlso({
    SwapDatastoreNotWritableOnHost.class
})
public class DatastoreNotWritableOnHost
    extends InvalidDatastore
    implements Serializable
{

    // Required, but a null host is not refused by JAXB.
    @XmlElement(required = true)
    protected ManagedObjectReference host;

    /**
     * Recupera il valore della proprietà host.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Imposta il valore della proprietà host.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

}
