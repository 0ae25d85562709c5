package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Common base class for template upgrade events.
 * 
 * <p>Java class for TemplateUpgradeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TemplateUpgradeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}Event">
 *       &lt;sequence>
 *         &lt;element name="legacyTemplate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateUpgradeEvent", propOrder = {
    "legacyTemplate"
})
@XmlSeeAlso({
    // Lists all three subclasses so a JAXB context built from this base class can unmarshal each
    // by its xsi:type. A new subclass needs adding here too unless it is registered elsewhere.
    TemplateUpgradedEvent.class,
    TemplateUpgradeFailedEvent.class,
    TemplateBeingUpgradedEvent.class
})
public class TemplateUpgradeEvent
    extends Event
    implements Serializable
{

    // Required by the schema, inherited by every subclass, and written before any subclass
    // elements. The setter does not reject null.
    @XmlElement(required = true)
    protected String legacyTemplate;

    /**
     * Gets the value of the legacyTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegacyTemplate() {
        return legacyTemplate;
    }

    /**
     * Sets the value of the legacyTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegacyTemplate(String value) {
        this.legacyTemplate = value;
    }

}
