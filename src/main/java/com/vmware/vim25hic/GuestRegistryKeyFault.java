package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Base fault for all faults related to registry key operations</p>
 * <p>Java class for GuestRegistryKeyFault complex type.</p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.</p><pre> &lt;complexType name="GuestRegistryKeyFault">  
 * &lt;complexContent>     &lt;extension base="{urn:lanvolor}GuestRegistryFault">     
 * &lt;sequence>         &lt;element name="keyName" type="{http://www.w3.org/2001/XMLSchema}string"/>       
 * &lt;/sequence>     &lt;/extension>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegistryKeyFault", propOrder = {
    "keyName"
})
@XmlSeeAlso({
    // Lets a JAXB context built from this fault type bind the four listed key faults via xsi:type.
    // They inherit keyName from this class.
    GuestRegistryKeyAlreadyExists.class,
    GuestRegistryKeyHasSubkeys.class,
    GuestRegistryKeyInvalid.class,
    GuestRegistryKeyParentVolatile.class
})
public class GuestRegistryKeyFault
    extends GuestRegistryFault
    implements Serializable
{

    // Required by the schema and inherited by every listed subclass, but setKeyName accepts null
    // without a check.
    @XmlElement(required = true)
    protected String keyName;

    /**
     * Gets the value of the keyName property.
     * 
     * @see String
     * @return String - Possible object is {@link String}
     */
    public String getKeyName() {
        return keyName;
    }

    /**
     * Sets the value of the keyName property.
     * 
     * @param value is the parameter of type String
     * 
     * @see String
     * @see #getKeyName()
     */
    public void setKeyName(String value) {
        // Stored as given, with no null check.
        this.keyName = value;
    }

}
