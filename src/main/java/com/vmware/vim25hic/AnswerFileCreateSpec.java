package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnswerFileCreateSpec complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="AnswerFileCreateSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="validating" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnswerFileCreateSpec", propOrder = {
    "validating"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built from this base type also read and write
    // them. Without the list, an xsi:type naming a subclass would not map.
    AnswerFileOptionsCreateSpec.class,
    AnswerFileSerializedCreateSpec.class
})
public class AnswerFileCreateSpec
    extends DynamicData
    implements Serializable
{

    // A Boolean wrapper so null can mean the element is absent, as distinct from false.
    protected Boolean validating;

    /**
     * Gets the value of the validating property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isValidating() {
        // May return null. Unboxing straight into a boolean then throws NullPointerException.
        return validating;
    }

    /**
     * Sets the value of the validating property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setValidating(Boolean value) {
        this.validating = value;
    }

}
