package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds to FileFault a required datastore held as a String, not as a managed object reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoDiskSpace", propOrder = {
    "datastore"
})
public class NoDiskSpace
    extends FileFault
    implements Serializable
{

    // Required by the schema; the setter does not reject null.
    @XmlElement(required = true)
    protected String datastore;

    /**
     * Gets the value of the datastore property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatastore() {
        return datastore;
    }

    /**
     * Sets the value of the datastore property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatastore(String value) {
        this.datastore = value;
    }

}
