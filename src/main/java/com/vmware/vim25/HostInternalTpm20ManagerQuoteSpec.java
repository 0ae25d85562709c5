package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostInternalTpm20ManagerQuoteSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostInternalTpm20ManagerQuoteSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="pcrSelection" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="digestMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qualifyingData" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *         &lt;element name="signingScheme" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalTpm20ManagerQuoteSpec", propOrder = {
    "pcrSelection",
    "digestMethod",
    "qualifyingData",
    "signingScheme"
})
public class HostInternalTpm20ManagerQuoteSpec
    extends DynamicData
{

    // type = Integer.class gives JAXB the item type explicitly. Each integer is written as its own
    // pcrSelection element in list order, and an empty list writes none.
    @XmlElement(type = Integer.class)
    protected List<Integer> pcrSelection;
    // required = true only marks the element as mandatory in the schema. Nothing in this class
    // rejects null, so digestMethod, qualifyingData and signingScheme must all be set before the
    // spec is sent.
    @XmlElement(required = true)
    protected String digestMethod;
    // Marshalled as base64 text. The setter and getter keep the caller's array by reference, so
    // changing that array after setQualifyingData changes what is sent. signingScheme works the
    // same way.
    @XmlElement(required = true)
    protected byte[] qualifyingData;
    @XmlElement(required = true)
    protected byte[] signingScheme;

    /**
     * Gets the value of the pcrSelection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pcrSelection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPcrSelection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getPcrSelection() {
        // Created on first access, so add() works without a setter and this getter never returns
        // null.
        if (pcrSelection == null) {
            pcrSelection = new ArrayList<Integer>();
        }
        return this.pcrSelection;
    }

    /**
     * Gets the value of the digestMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDigestMethod() {
        return digestMethod;
    }

    /**
     * Sets the value of the digestMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDigestMethod(String value) {
        this.digestMethod = value;
    }

    /**
     * Gets the value of the qualifyingData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getQualifyingData() {
        return qualifyingData;
    }

    /**
     * Sets the value of the qualifyingData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setQualifyingData(byte[] value) {
        this.qualifyingData = value;
    }

    /**
     * Gets the value of the signingScheme property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSigningScheme() {
        return signingScheme;
    }

    /**
     * Sets the value of the signingScheme property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSigningScheme(byte[] value) {
        this.signingScheme = value;
    }

}
