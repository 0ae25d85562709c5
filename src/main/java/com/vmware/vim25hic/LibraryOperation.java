package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LibraryOperation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LibraryOperation">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}LibraryFault">
 *       &lt;sequence>
 *         &lt;element name="details" type="{urn:lanvolor}LocalizableMessage"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibraryOperation", propOrder = {
    "details"
})
public class LibraryOperation
    extends LibraryFault
    implements Serializable
{

    // The only field this subclass adds. It is written after every element inherited from
    // LibraryFault and VimFault. It is required by the schema, yet the setter accepts null, and it
    // stays null when the element is absent.
    @XmlElement(required = true)
    protected LocalizableMessage details;

    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizableMessage }
     *     
     */
    public LocalizableMessage getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizableMessage }
     *     
     */
    public void setDetails(LocalizableMessage value) {
        this.details = value;
    }

}
