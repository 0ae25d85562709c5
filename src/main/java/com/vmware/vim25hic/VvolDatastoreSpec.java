package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A spec that wraps a single volume specification.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VvolDatastoreSpec", propOrder = {
    "vvol"
})
public class VvolDatastoreSpec
    extends DynamicData
    implements Serializable
{

    // Required by the schema, yet it is held by reference and never checked for null.
    @XmlElement(required = true)
    protected HostVvolVolumeSpecification vvol;

    /**
     * Gets the value of the vvol property.
     * 
     * @return
     *     possible object is
     *     {@link HostVvolVolumeSpecification }
     *     
     */
    public HostVvolVolumeSpecification getVvol() {
        return vvol;
    }

    /**
     * Sets the value of the vvol property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostVvolVolumeSpecification }
     *     
     */
    public void setVvol(HostVvolVolumeSpecification value) {
        this.vvol = value;
    }

}
