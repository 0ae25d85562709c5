package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * No Public Documentation available.
 * 
 * <p>Java class for StructuredCustomizations complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StructuredCustomizations">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}HostProfilesEntityCustomizations">
 *       &lt;sequence>
 *         &lt;element name="entity" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="customizations" type="{urn:vim25}AnswerFile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StructuredCustomizations", propOrder = {
    "entity",
    "customizations"
})
@XmlSeeAlso({
    // Lets a JAXB context built from this class also bind the subclass, so an instance received
    // with that xsi:type unmarshals to it rather than to this base type.
    RetrieveCustomizationsResult.class
})
public class StructuredCustomizations
    extends HostProfilesEntityCustomizations
    implements Serializable
{

    // Required by the schema but not enforced: the setter accepts null, and null is simply left
    // out when marshalled.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    // Optional; null means no customizations element.
    protected AnswerFile customizations;

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    /**
     * Gets the value of the customizations property.
     * 
     * @return
     *     possible object is
     *     {@link AnswerFile }
     *     
     */
    public AnswerFile getCustomizations() {
        // Returns the held object itself, so changes made through it show up in this instance.
        return customizations;
    }

    /**
     * Sets the value of the customizations property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnswerFile }
     *     
     */
    public void setCustomizations(AnswerFile value) {
        this.customizations = value;
    }

}
