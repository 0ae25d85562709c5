package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             One of the datastores is not supported on the host.
 *         
 * 
 * <p>Java class for UnsupportedDatastore complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UnsupportedDatastore">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}VmConfigFault">
 *       &lt;sequence>
 *         &lt;element name="datastore" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnsupportedDatastore", propOrder = {
    "datastore"
})
@XmlSeeAlso({
    // Listing the subclasses here puts them into any JAXB context built from this class. That lets
    // an xsi:type naming one of them unmarshal to the subclass instead of failing or falling back
    // to this type.
    MemoryFileFormatNotSupportedByDatastore.class,
    UnSupportedDatastoreForVFlash.class
})
public class UnsupportedDatastore
    extends VmConfigFault
    implements Serializable
{

    // Optional (minOccurs 0, no required flag), so a null here is valid and simply means no
    // datastore element was present.
    protected ManagedObjectReference datastore;

    /**
     * Gets the value of the datastore property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        // Callers must allow for null, since the fault may name no datastore.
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
        this.datastore = value;
    }

}
