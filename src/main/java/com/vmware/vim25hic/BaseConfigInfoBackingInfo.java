package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of the backing information; the more specific backings
 *       are subclasses of this class.
 *       
 * 
 * <p>Java class for BaseConfigInfoBackingInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BaseConfigInfoBackingInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="datastore" type="{urn:lanvolor}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseConfigInfoBackingInfo", propOrder = {
        "datastore"
})
@XmlSeeAlso({
        // Lists the subclass so the JAXB context knows it. Without this entry, XML whose xsi:type
        // names the subclass would not unmarshal into that class.
        BaseConfigInfoFileBackingInfo.class
})
public class BaseConfigInfoBackingInfo
    extends DynamicData
    implements Serializable
{

    // A required datastore reference, inherited by every file backing subclass. It is written
    // before any subclass elements. Nothing here rejects null.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    /**
     * The managed object reference to the datastore.
     * 
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Sets the value of the datastore property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatastore(ManagedObjectReference value) {
        // Stored as given, with no null check.
        this.datastore = value;
    }

}
