package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Information about signature
 * 
 * <pre>
 * &lt;complexType name="HostSignatureInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="signingMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="signatureValue" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="signingKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nonce" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="dateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSignatureInfo", propOrder = {
	"signingMethod",
	"signatureValue",
	"signingKey",
	"nonce",
	"dateTime"
})
public class HostSignatureInfo
    extends DynamicData
    implements Serializable
{

    // This is a plain String, not HostSignatureInfoSigningMethodType. Convert with that enum's
    // value() and fromValue(), because its constant names differ from the wire strings.
    @XmlElement(required = true)
    protected String signingMethod;
    // Each Byte is marshalled as a separate signatureValue element holding a signed value from
    // -128 to 127, not as one encoded block. A 256-byte signature therefore produces 256 elements.
    @XmlElement(type = Byte.class)
    protected List<Byte> signatureValue;
    // Optional; null omits the element.
    protected String signingKey;
    // Uses the same per-element encoding as signatureValue. The list order is the byte order.
    @XmlElement(type = Byte.class)
    protected List<Byte> nonce;
    // Written in xsd:dateTime lexical form. Null omits the element.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTime;

    /**
     * signing method
     * Gets the value of the signingMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSigningMethod() {
        return signingMethod;
    }

    /**
     * Sets the value of the signingMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSigningMethod(String value) {
        this.signingMethod = value;
    }

    /**
     * Signature value
     * Gets the value of the signatureValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the signatureValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSignatureValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getSignatureValue() {
        // Created lazily. Fill the signature through the returned live list, one Byte per entry.
        if (signatureValue == null) {
            signatureValue = new ArrayList<Byte>();
        }
        return this.signatureValue;
    }

    /**
     * Name of signing key
     * Gets the value of the signingKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSigningKey() {
        return signingKey;
    }

    /**
     * Sets the value of the signingKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSigningKey(String value) {
        this.signingKey = value;
    }

    /**
     * Nonce value
     * Gets the value of the nonce property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nonce property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNonce().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getNonce() {
        // Same lazy pattern as signatureValue. The getter never returns null.
        if (nonce == null) {
            nonce = new ArrayList<Byte>();
        }
        return this.nonce;
    }

    /**
     * Date-time
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateTime(XMLGregorianCalendar value) {
        this.dateTime = value;
    }

}
