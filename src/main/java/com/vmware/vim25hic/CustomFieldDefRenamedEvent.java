package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event records when a custom field has been renamed.
 *       
 * 
 * 
 * <p>Java class for CustomFieldDefRenamedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomFieldDefRenamedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CustomFieldDefEvent">
 *       &lt;sequence>
 *         &lt;element name="newName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDefRenamedEvent", propOrder = {
    "newName"
})
public class CustomFieldDefRenamedEvent
    extends CustomFieldDefEvent
    implements Serializable
{

    // The element is required by the schema. A null newName is omitted when marshalling, which
    // yields XML that schema validation rejects.
    @XmlElement(required = true)
    protected String newName;

    /**
     * Gets the value of the newName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewName() {
        return newName;
    }

    /**
     * Sets the value of the newName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewName(String value) {
        // The string is stored as given. An empty string is still written as an element, unlike
        // null.
        this.newName = value;
    }

}
