package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This data object represents the contents of an extension supplied
 *             EventType schema fragment.
 *           <pre>
 *           &lt;!DOCTYPE xs:schema PUBLIC &quot;-//W3C//DTD XMLSchema 200102//EN&quot; &quot;http://www.w3.org/2001/XMLSchema.dtd&quot; &gt;

 *            &lt;xs:schema attributeFormDefault="unqualified" elementFormDefault="unqualified" xmlns:vim25="urn:vim25" xmlns:xs="http://www.w3.org/2001/XMLSchema"&gt;

 *            &lt;xs:element name="Fault" abstract="true" type="vim25:Fault" /&gt;

 *              &lt;xs:element name="ExtensionA" abstract="true" type="vim25:ExtensionA" /&gt;

 *              &lt;xs:element name="ExtensionA.B" type="vim25:ExtensionA.B" substitutionGroup="vim25:Extensional" /&gt;

 *              &lt;xs:element name="ExtensionA.B.C" type="vim25:ExtensionA.B.C" substitutionGroup="vim25:Extensional" /&gt;

 *              &lt;xs:element name="Fault.EventExOne" type="vim25:Fault.EventExOne" substitutionGroup="vim25:Fault" /&gt;

 *              &lt;xs:element name="EventExOnce" type="vim25:EventExOnce" substitutionGroup="vim25:MyEvent" /&gt;

 *              &lt;xs:element name="EventExTwice" type="vim25:EventExTwice" substitutionGroup="vim25:MyEvent" /&gt;

 *              &lt;xs:element name="CustomizationEventExOnce" type="vim25:CustomizationEventExOnce" substitutionGroup="vim25:CustomizationEvent" /&gt;

 *              &lt;xs:element name="CustomizationEventExTwice" type="vim25:CustomizationEventExTwice" substitutionGroup="vim25:CustomizationEvent" /&gt;

 *            &lt;/xs:schema&gt;
 *           </pre>
 *         
 * 
 * <p>Java class for ExtensionEventTypeInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtensionEventTypeInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="eventID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="eventTypeSchema" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionEventTypeInfo", propOrder = {
    "eventID",
    "eventTypeSchema"
})
public class ExtensionEventTypeInfo
    extends DynamicData
    implements Serializable
{

    // Required by the schema, but stored exactly as given. Null and empty strings are not rejected
    // here.
    @XmlElement(required = true)
    protected String eventID;
    // Optional schema fragment held as raw text and never parsed or validated here. Marshalling
    // escapes its markup, so "<xs:schema" is written as "&lt;xs:schema".
    protected String eventTypeSchema;

    /**
     * Gets the value of the eventID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventID() {
        // Returns the stored value. It is null if no eventID element was present on unmarshal or
        // nothing was set.
        return eventID;
    }

    /**
     * Sets the value of the eventID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventID(String value) {
        this.eventID = value;
    }

    /**
     * Gets the value of the eventTypeSchema property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventTypeSchema() {
        // Returns the text unparsed. A caller that needs the schema must parse it itself, and null
        // means the optional element was absent.
        return eventTypeSchema;
    }

    /**
     * Sets the value of the eventTypeSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventTypeSchema(String value) {
        this.eventTypeSchema = value;
    }

}
