package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ConnectFault returned by an attempt to add or create
 * when a datastore of the same name already exists but on
 * disks different from the disks specified.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDatastoreNameConflictConnectInfo", propOrder = {"newDatastoreName"})
public class HostDatastoreNameConflictConnectInfo
    extends HostDatastoreConnectInfo
    implements Serializable
{

    // This field is required in the schema. Inherited properties come first on output, so
    // newDatastoreName follows summary.
    @XmlElement(required = true)
    protected String newDatastoreName;

    /**
     * The name that can be used to specify a new datastore
     * to avoid the name conflict.
     * 
     * @return 
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewDatastoreName() {
        return newDatastoreName;
    }

    /**
     * Sets the value of the newDatastoreName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewDatastoreName(String value) {
        // The value is stored as given; nothing here rejects null or an empty string.
        this.newDatastoreName = value;
    }

}
