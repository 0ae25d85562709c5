package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * Compliance status of a VM with a Host-level Compute policy.
 * 
 * <p>Java class for ComputePolicyStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComputePolicyStatus"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="complianceStatus" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="lastStatusChangeTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="policyName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="policyIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputePolicyStatus", propOrder = {
    "complianceStatus",
    "lastStatusChangeTime",
    "policyName",
    "policyIdentifier"
})
public class ComputePolicyStatus
    extends DynamicData
{

    // The required flag only shapes the schema. JAXB does not refuse a null here when setting or
    // marshalling without validation, so callers must fill complianceStatus and policyName
    // themselves.
    @XmlElement(required = true)
    protected String complianceStatus;
    // Written as xsd:dateTime. When this is null the element is omitted, which the schema allows.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastStatusChangeTime;
    @XmlElement(required = true)
    protected String policyName;
    // Optional. When this is null the element is left out.
    protected String policyIdentifier;

    /**
     * Gets the value of the complianceStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComplianceStatus() {
        return complianceStatus;
    }

    /**
     * Sets the value of the complianceStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComplianceStatus(String value) {
        // Any string is stored as given. Nothing here checks it against
        // ComputePolicyStatusComplianceStatus, and that enum's fromValue throws on text it does
        // not list.
        this.complianceStatus = value;
    }

    /**
     * Gets the value of the lastStatusChangeTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastStatusChangeTime() {
        return lastStatusChangeTime;
    }

    /**
     * Sets the value of the lastStatusChangeTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastStatusChangeTime(XMLGregorianCalendar value) {
        // This keeps the caller's calendar object itself, and the getter returns that same object.
        // A later change to the calendar therefore changes this status too.
        this.lastStatusChangeTime = value;
    }

    /**
     * Gets the value of the policyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Sets the value of the policyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyName(String value) {
        this.policyName = value;
    }

    /**
     * Gets the value of the policyIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyIdentifier() {
        return policyIdentifier;
    }

    /**
     * Sets the value of the policyIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyIdentifier(String value) {
        this.policyIdentifier = value;
    }

}
