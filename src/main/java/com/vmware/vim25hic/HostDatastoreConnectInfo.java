package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for datastore connect info. The ConnectFault returned by add or
 * create should be a subclass of this fault.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDatastoreConnectInfo", propOrder = {"summary"})
@XmlSeeAlso({
    // Listing both subclasses here lets JAXB bind an xsi:type that names either of them to the
    // right class wherever this base type is declared.
    HostDatastoreExistsConnectInfo.class,
    HostDatastoreNameConflictConnectInfo.class
})
public class HostDatastoreConnectInfo extends DynamicData implements Serializable
{

    // The schema marks summary as required, but the setter stores whatever it is given, so null
    // can still end up here.
    @XmlElement(required = true)
    protected DatastoreSummary summary;

    /**
     * Gets the value of the summary property.
     * 
     * @return 
     *     possible object is
     *     {@link DatastoreSummary }
     *     
     */	
    public DatastoreSummary getSummary() {
        return summary;
    }

    /**
     * Sets the value of the summary property.
     * 
     * @param value
     *     allowed object is
     *     {@link DatastoreSummary }
     *     
     */

    public void setSummary(DatastoreSummary value) {
        this.summary = value;
    }

}
