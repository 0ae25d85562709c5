package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Information about a PMem datastore.
 *          
 * 
 * <p>Java class for PMemDatastoreInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PMemDatastoreInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}DatastoreInfo">
 *       &lt;sequence>
 *         &lt;element name="pmem" type="{urn:vim25hic}HostPMemVolume"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PMemDatastoreInfo", propOrder = {
    "pmem"
})
public class PMemDatastoreInfo
    extends DatastoreInfo
    implements Serializable
{

    // The "pmem" element name comes from this field, and propOrder refers to it. Renaming one
    // without the other makes the JAXB context fail to build.
    @XmlElement(required = true)
    protected HostPMemVolume pmem;

    /**
     * Gets the value of the pmem property.
     * 
     * @return
     *     possible object is
     *     {@link HostPMemVolume }
     *     
     */
    public HostPMemVolume getPmem() {
        return pmem;
    }

    /**
     * Sets the value of the pmem property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostPMemVolume }
     *     
     */
    public void setPmem(HostPMemVolume value) {
        // pmem is required by the schema, yet this setter accepts null. Keeping it set is the
        // caller's responsibility.
        this.pmem = value;
    }

}
