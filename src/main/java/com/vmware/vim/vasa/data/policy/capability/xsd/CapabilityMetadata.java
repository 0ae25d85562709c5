package com.vmware.vim.vasa.data.policy.capability.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *  Capability metadata describing the capability.
 *       
 * 
 * <p>Java class for CapabilityMetadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CapabilityMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="allowMultipleConstraints" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="capabilityId" type="{http://capability.policy.data.vasa.vim.vmware.com/xsd}CapabilityId"/>
 *         &lt;element name="hint" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="keyId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mandatory" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="propertyMetadata" type="{http://capability.policy.data.vasa.vim.vmware.com/xsd}PropertyMetadata" maxOccurs="unbounded"/>
 *         &lt;element name="summary" type="{http://policy.data.vasa.vim.vmware.com/xsd}ExtendedElementDescription"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapabilityMetadata", propOrder = {"allowMultipleConstraints", "capabilityId", "hint", "keyId", "mandatory", "propertyMetadata", "summary"})
public class CapabilityMetadata extends com.vmware.vim.vasa.AdbBean {

    // Boolean rather than boolean so that null can mean the element was absent. Code that unboxes
    // it, as in if (isAllowMultipleConstraints()), throws NullPointerException when it is null.
    protected Boolean allowMultipleConstraints;
    // Required; keep it set so the output matches the schema.
    @XmlElement(required = true)
    protected CapabilityId capabilityId;
    // Null when absent, with the same unboxing caveat as allowMultipleConstraints.
    protected Boolean hint;
    // Not checked against allowMultipleConstraints; any combination of the two is stored as given.
    protected String keyId;
    // Null when absent. This differs from PropertyMetadata.mandatory, which is a primitive and
    // reads false when absent.
    protected Boolean mandatory;
    // At least one propertyMetadata element is required; an empty list marshals to none.
    @XmlElement(required = true)
    protected List<PropertyMetadata> propertyMetadata;
    // Required; a null summary is left out on marshal.
    @XmlElement(required = true)
    protected ExtendedElementDescription summary;

    /**
     * 
 * Optional. When set to true, multiple constraints can be defined for 
 * capability. If false, capability can be only described by a 
 * single constraint.
 *           
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowMultipleConstraints() {
        // Returns null, not false, when the element was absent.
        return allowMultipleConstraints;
    }

    /**
     * Sets the value of the allowMultipleConstraints property.
     * 
     * @param value
     *     allowed object is
*     {@link Boolean }
     *     
     */
    public void setAllowMultipleConstraints(Boolean value) {
        this.allowMultipleConstraints = value;
    }

    /**
     * 
 * Capability identifier
 *           
     * 
     * @return
     *     possible object is
     *     {@link CapabilityId }
     *     
     */
    public CapabilityId getCapabilityId() {
        return capabilityId;
    }

    /**
     * Sets the value of the capabilityId property.
     * 
     * @param value
*     allowed object is {@link CapabilityId }
     *     
     */
    public void setCapabilityId(CapabilityId value) {
        this.capabilityId = value;
    }

    /**
     * 
 * Optional. Whether the capability is only a hint.
 *           
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHint() {
        return hint;
    }

    /**
     * Sets the value of the hint property.
     * 
     * @param value
     *     allowed object is
*     {@link Boolean }
     *     
     */
    public void setHint(Boolean value) {
        this.hint = value;
    }

    /**
     * 
 * Optional. Should be supplied together with allowMultipleConstraints set to 
 * true. Defines suffix which is appended to capability key value (as 
 * rendered in the UI) based on which user-friendly capability key name can 
 * be created.
 *           
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyId() {
        return keyId;
    }

    /**
     * Sets the value of the keyId property.
     * 
     * @param value
*     allowed object is {@link String }
     *     
     */
    public void setKeyId(String value) {
        this.keyId = value;
    }

    /**
     * 
 * Optional. If set to true, the capability must be satisfied by the storage 
 * provider. If set to false, the capability is optional.
 *           
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMandatory() {
        return mandatory;
    }

    /**
     * Sets the value of the mandatory property.
     * 
     * @param value
     *     allowed object is
*     {@link Boolean }
     *     
     */
    public void setMandatory(Boolean value) {
        this.mandatory = value;
    }

    /**
     * 
 * Metadata for capability properties. More than one metadata can be provided 
 * because the capability can be described in different ways.
 *           
     * Gets the value of the propertyMetadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertyMetadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropertyMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyMetadata }
     * 
     * 
     */
    public List<PropertyMetadata> getPropertyMetadata() {
        // Lazy creation means this getter never returns null, while the field itself stays null
        // until the first call.
        if (propertyMetadata == null) {
            propertyMetadata = new ArrayList<PropertyMetadata>();
        }
        // Live list; edits to it change the marshalled output.
        return this.propertyMetadata;
    }

    /**
     * Gets the value of the summary property.
     * 
     * @return
*     possible object is {@link ExtendedElementDescription }
     *     
     */
    public ExtendedElementDescription getSummary() {
        return summary;
    }

    /**
     * Sets the value of the summary property.
     * 
     * @param value
*     allowed object is {@link ExtendedElementDescription }
     *     
     */
    public void setSummary(ExtendedElementDescription value) {
        this.summary = value;
    }

    public static class Factory {
        public static CapabilityMetadata parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityMetadata.class);
        }
    }
}
