package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data object type information.
 * 
 * <p>
 * Java class for DynamicTypeMgrDataTypeInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicTypeMgrDataTypeInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="wsdlName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="base" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="property" type="{urn:vim25}DynamicTypeMgrPropertyTypeInfo" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "DynamicTypeMgrDataTypeInfo", namespace = "urn:internalreflect", propOrder = {
    "name",
    "wsdlName",
    "version",
    "base",
    "property",
    "annotation"
})
public class DynamicTypeMgrDataTypeInfo
    extends DynamicData
    implements Serializable
{

    // The three string fields are required and, per propOrder, written before the lists in the
    // order name, wsdlName, version, then base, property, annotation.
    @XmlElement(required = true)
    protected String name;
    // A separate element from name. Nothing here derives one from the other.
    @XmlElement(required = true)
    protected String wsdlName;
    // A plain string. No format is parsed or checked here.
    @XmlElement(required = true)
    protected String version;
    // Zero or more base names, written as repeated base elements in list order.
    protected List<String> base;
    // Zero or more property descriptions. The getter creates the list lazily.
    protected List<DynamicTypeMgrPropertyTypeInfo> property;
    // Zero or more annotations, each a DynamicTypeMgrAnnotation with its own required name.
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
        // Setters accept null, even for the schema's required elements.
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
        // Returns null until set or unmarshalled.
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
        // Created lazily, so the getter never returns null. The returned list is the object's own,
        // so edits go straight into the next marshal.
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
        if (property == null) {
            // An empty list writes no property elements, which the schema allows (minOccurs 0).
            property = new ArrayList<DynamicTypeMgrPropertyTypeInfo>();
        }
        return this.property;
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
        if (annotation == null) {
            annotation = new ArrayList<DynamicTypeMgrAnnotation>();
        }
        // Annotations added here appear in the XML in insertion order.
        return this.annotation;
    }

}
