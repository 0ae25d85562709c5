package com.vmware.vim.vasa.data.policy.capability.xsd;

import com.vmware.vim.vasa.data.policy.capability.types.xsd.DiscreteSet;
import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The metadata of a property.
 *       
 * 
 * <p>Java class for PropertyMetadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropertyMetadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="allowedValue" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
 *         &lt;element name="hint" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mandatory" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="requirementsTypeHint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="summary" type="{http://policy.data.vasa.vim.vmware.com/xsd}ExtendedElementDescription"/>
 *         &lt;element name="type" type="{http://capability.policy.data.vasa.vim.vmware.com/xsd}TypeInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyMetadata", propOrder = {"allowedValue", "defaultValue", "hint", "id", "mandatory", "requirementsTypeHint", "summary", "type"})
@XmlSeeAlso({
    // Brings DiscreteSet into any JAXBContext built from this class, so a DiscreteSet placed in
    // the Object-typed allowedValue or defaultValue can be marshalled.
    DiscreteSet.class
})
public class PropertyMetadata extends com.vmware.vim.vasa.AdbBean {

    // The number of entries is not checked against type here, so a range with one or three entries
    // is stored as given.
    protected List<Object> allowedValue;
    // Null means there is no default. The runtime type decides how JAXB writes the value.
    protected Object defaultValue;
    // Null when absent; unboxing isHint() directly throws NullPointerException in that case.
    protected Boolean hint;
    @XmlElement(required = true)
    protected String id;
    // Primitive, unlike the Boolean flags. An absent element reads as false, and a new instance is
    // not mandatory until set to true. JAXB always writes a primitive, so the required element is
    // never missing from the output.
    protected boolean mandatory;
    // Optional; null writes no requirementsTypeHint element.
    protected String requirementsTypeHint;
    @XmlElement(required = true)
    protected ExtendedElementDescription summary;
    // May hold a GenericTypeInfo. The @XmlSeeAlso on TypeInfo lets that subtype round-trip through
    // this field.
    @XmlElement(required = true)
    protected TypeInfo type;

    /**
     * 
 * Optional. Allowed value(s). If type is a simple type this contains a list 
 * with one item that is the only allowed value. If type is a range 
 * (Range) there are exactly two values: the lower and upper limit of the 
 * range. If type is a discrete set (DiscreteSet) this list contains a 
 * number of items.
 *           
     * Gets the value of the allowedValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allowedValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllowedValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAllowedValue() {
        // Created on the first call, so the getter never returns null even when no allowedValue
        // element was read.
        if (allowedValue == null) {
            allowedValue = new ArrayList<Object>();
        }
        // Live list: add or remove entries here to change the allowed values, since there is no
        // setter.
        return this.allowedValue;
    }

    /**
     * 
 * Optional. Default value which is used when defining constraints in profile
 * if not set explicitly by user.
 *           
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
*     {@link Object }
     *     
     */
    public void setDefaultValue(Object value) {
        this.defaultValue = value;
    }

    /**
     * 
 * Optional. If set to true, the property is advisory and must not be taken 
 * into account in the computation.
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
 * The id (name) of the property. It is used to uniquely identify the 
 * property together with the namespace from the capability ID.
 *           
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
*     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * 
 * If set to true, the property must be satisfied by the storage provider. 
 * If set to false, the property is optional.
 *           
     * 
     */
    public boolean isMandatory() {
        return mandatory;
    }

    /**
     * Sets the value of the mandatory property.
     * 
     */
    public void setMandatory(boolean value) {
        this.mandatory = value;
    }

    /**
     * 
 * Optional. The type as used by the vSphere client if different from the 
 * type described by this PropertyMetadata. An example is the datetime type 
 * which is represented as an xsd:string.
 *           
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequirementsTypeHint() {
        return requirementsTypeHint;
    }

    /**
     * Sets the value of the requirementsTypeHint property.
     * 
     * @param value
     *     allowed object is
*     {@link String }
     *     
     */
    public void setRequirementsTypeHint(String value) {
        this.requirementsTypeHint = value;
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

    /**
     * Gets the value of the type property.
     * 
     * @return
*     possible object is {@link TypeInfo }
     *     
     */
    public TypeInfo getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
*     allowed object is {@link TypeInfo }
     *     
     */
    public void setType(TypeInfo value) {
        this.type = value;
    }

    public static class Factory {
        public static PropertyMetadata parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PropertyMetadata.class);
        }
    }
}
