package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type describes the *datastore* properties of a
 * HostVvolVolume. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VvolDatastoreInfo", propOrder = {
    "vvolDS"
})
public class VvolDatastoreInfo
    extends DatastoreInfo
    implements Serializable
{

    // Optional, and null leaves the vvolDS element out. In the XML it follows the elements
    // inherited from DatastoreInfo.
    protected HostVvolVolume vvolDS;

    /**
     * Gets the value of the vvolDS property.
     * 
     * @return
     *     possible object is
     *     {@link HostVvolVolume }
     *     
     */
    public HostVvolVolume getVvolDS() {
        return vvolDS;
    }

    /**
     * Sets the value of the vvolDS property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostVvolVolume }
     *     
     */
    public void setVvolDS(HostVvolVolume value) {
        this.vvolDS = value;
    }

}
