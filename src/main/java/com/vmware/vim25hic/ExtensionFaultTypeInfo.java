package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This data object represents the contents of an extension supplied
 *             FaultType schema fragment.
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
 * <p>Java class for ExtensionFaultTypeInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtensionFaultTypeInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="faultID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionFaultTypeInfo", propOrder = {
    "faultID"
})
public class ExtensionFaultTypeInfo
    extends DynamicData
    implements Serializable
{

    // Only faultID is bound in this class. The schema text in the class comment is not held by any
    // field here. The value is required in the schema, but the setter accepts null.
    @XmlElement(required = true)
    protected String faultID;

    /**
     * Gets the value of the faultID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFaultID() {
        // Null if the element was missing on unmarshal, since no validation runs here.
        return faultID;
    }

    /**
     * Sets the value of the faultID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFaultID(String value) {
        // Stored as given, with no check of format or uniqueness.
        this.faultID = value;
    }

}
