package com.vmware.vim.vasa.data.xsd;

import com.vmware.vim.vasa.data.policy.compliance.xsd.OperationalStatus;
import com.vmware.vim.vasa.data.policy.compliance.xsd.PolicyStatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Alarm information specific to compliance process that can be
 * reported by storage provider. This alarm is for volume levelcompliance status. The
 * complianceStatus must be set to representtrue compliance
 * state. When a volume or VM is recovered froma non-compliant state, this alarm must
 * be raised. When recompliant deviceslist is empty, this alarm must be cleared. See
 * alsoStorageAlarmState in vim25.xsd.
 * 
 * 
 * <p>Java class for ComplianceAlarm complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComplianceAlarm">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25/5.0}StorageAlarm">
 *       &lt;sequence>
 *         &lt;element name="complianceStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationalStatus" type="{urn:pbm:policy:compliance:vmware:com}OperationalStatus" minOccurs="0"/>
 *         &lt;element name="profileId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="violatedPolicy" type="{urn:pbm:policy:compliance:vmware:com}PolicyStatus" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceAlarm", propOrder = {"complianceStatus", "operationalStatus", "profileId", "violatedPolicy"})
public class ComplianceAlarm
    extends StorageAlarm
{

    // Inherited StorageAlarm elements are written first; propOrder only orders these four.
    // complianceStatus is a free String, not an enum, so any text is accepted. It is required only
    // by the schema, and the setter takes null.
    @XmlElement(required = true)
    protected String complianceStatus;
    // Optional; null leaves the element out.
    protected OperationalStatus operationalStatus;
    // Required in the schema, yet null is accepted and not checked in this class.
    @XmlElement(required = true)
    protected String profileId;
    // Stays null until getViolatedPolicy is called or XML fills it.
    protected List<PolicyStatus> violatedPolicy;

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
        this.complianceStatus = value;
    }

    /**
     * Gets the value of the operationalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link OperationalStatus }
     *     
     */
    public OperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationalStatus }
     *     
     */
    public void setOperationalStatus(OperationalStatus value) {
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the profileId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProfileId(String value) {
        this.profileId = value;
    }

    /**
     * Gets the value of the violatedPolicy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the violatedPolicy property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getViolatedPolicy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PolicyStatus }
     * 
     * 
     */
    public List<PolicyStatus> getViolatedPolicy() {
        // Lazy creation keeps callers from seeing null. An empty list writes no violatedPolicy
        // elements, so empty and absent read back the same.
        if (violatedPolicy == null) {
            violatedPolicy = new ArrayList<PolicyStatus>();
        }
        // Returns the live list, not a copy; there is no setter, so all changes go through this
        // reference.
        return this.violatedPolicy;
    }

    public static class Factory {
        public static ComplianceAlarm parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, ComplianceAlarm.class);
        }
    }
}
