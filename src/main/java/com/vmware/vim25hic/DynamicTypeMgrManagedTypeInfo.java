package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Managed object type information.
 * 
 * <p>
 * Java class for DynamicTypeMgrManagedTypeInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicTypeMgrManagedTypeInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="wsdlName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="base" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="property" type="{urn:vim25}DynamicTypeMgrPropertyTypeInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="method" type="{urn:vim25}DynamicTypeMgrMethodTypeInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="annotation" type="{urn:vim25}DynamicTypeMgrAnnotation" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicTypeMgrManagedTypeInfo", namespace = "urn:internalreflect", propOrder = {
    "name",
    "wsdlName",
    "version",
    "base",
    "property",
    "method",
    "annotation"
})
public class DynamicTypeMgrManagedTypeInfo
    extends DynamicData
    implements Serializable
{

    // Required strings, written first. propOrder fixes the full order: name, wsdlName, version,
    // base, property, method, annotation. Renaming a field breaks both its XML name and this order
    // list.
    @XmlElement(required = true)
    protected String name;
    // A separate element from name. Nothing here keeps the two in sync.
    @XmlElement(required = true)
    protected String wsdlName;
    // Stored as a plain string, and no version format is checked.
    @XmlElement(required = true)
    protected String version;
    // Optional and repeatable. Each entry becomes one base element.
    protected List<String> base;
    // Property descriptions, optional and repeatable.
    protected List<DynamicTypeMgrPropertyTypeInfo> property;
    // This list of method descriptions is what sets this type apart from
    // DynamicTypeMgrDataTypeInfo. It is written after the properties and before the annotations.
    protected List<DynamicTypeMgrMethodTypeInfo> method;
    // Optional annotations, written last.
    protected List<DynamicTypeMgrAnnotation> annotation;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // No null check, even though the schema requires a name.
        this.name = value;
    }

    /**
     * Gets the value of the wsdlName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWsdlName() {
        return wsdlName;
    }

    /**
     * Sets the value of the wsdlName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWsdlName(String value) {
        this.wsdlName = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        // Null until set or read from a message.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the base property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the base property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBase().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getBase() {
        // Created on first read, so the getter never returns null. An unread list stays null and
        // marshals as no elements, the same as an empty one.
        if (base == null) {
            base = new ArrayList<String>();
        }
        return this.base;
    }

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrPropertyTypeInfo }
     * 
     * 
     */
    public List<DynamicTypeMgrPropertyTypeInfo> getProperty() {
        // The returned list is live, so adding, removing or reordering entries changes this object
        // directly.
        if (property == null) {
            property = new ArrayList<DynamicTypeMgrPropertyTypeInfo>();
        }
        return this.property;
    }

    /**
     * Gets the value of the method property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the method property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMethod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrMethodTypeInfo }
     * 
     * 
     */
    public List<DynamicTypeMgrMethodTypeInfo> getMethod() {
        // Methods are written in list order. An empty list writes no method elements.
        if (method == null) {
            method = new ArrayList<DynamicTypeMgrMethodTypeInfo>();
        }
        return this.method;
    }

    /**
     * Gets the value of the annotation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the annotation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAnnotation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrAnnotation }
     * 
     * 
     */
    public List<DynamicTypeMgrAnnotation> getAnnotation() {
        // Each list is created independently, so reading annotations leaves the other lists null.
        if (annotation == null) {
            annotation = new ArrayList<DynamicTypeMgrAnnotation>();
        }
        return this.annotation;
    }

}
