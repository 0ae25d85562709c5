package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Method type information.
 * 
 * <p>
 * Java class for DynamicTypeMgrMethodTypeInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicTypeMgrMethodTypeInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="wsdlName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="paramTypeInfo" type="{urn:vim25}DynamicTypeMgrParamTypeInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="returnTypeInfo" type="{urn:vim25}DynamicTypeMgrParamTypeInfo" minOccurs="0"/>
 *         &lt;element name="fault" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="privId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "DynamicTypeMgrMethodTypeInfo", namespace = "urn:internalreflect", propOrder = {
    "name",
    "wsdlName",
    "version",
    "paramTypeInfo",
    "returnTypeInfo",
    "fault",
    "privId",
    "annotation"
})
public class DynamicTypeMgrMethodTypeInfo
    extends DynamicData
    implements Serializable
{

    // propOrder writes name, wsdlName and version first, then paramTypeInfo, returnTypeInfo,
    // fault, privId and annotation. Renaming a field breaks both its element name and that list.
    @XmlElement(required = true)
    protected String name;
    // Its own required element. Nothing here derives it from name.
    @XmlElement(required = true)
    protected String wsdlName;
    // A plain string, and no format is checked.
    @XmlElement(required = true)
    protected String version;
    // Parameter descriptions, optional and repeatable, written in list order.
    protected List<DynamicTypeMgrParamTypeInfo> paramTypeInfo;
    // An optional single value of the same type as the parameters. Null omits it.
    protected DynamicTypeMgrParamTypeInfo returnTypeInfo;
    // Fault names as plain strings, zero or more. There is no check that they name a known type.
    protected List<String> fault;
    // Optional. When null, no privId element is written.
    protected String privId;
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
        // Accepts null without check, despite the schema requiring a name.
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
     * Gets the value of the paramTypeInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the paramTypeInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getParamTypeInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrParamTypeInfo }
     * 
     * 
     */
    public List<DynamicTypeMgrParamTypeInfo> getParamTypeInfo() {
        // Created lazily, so the getter never returns null. An empty list writes no paramTypeInfo
        // elements.
        if (paramTypeInfo == null) {
            paramTypeInfo = new ArrayList<DynamicTypeMgrParamTypeInfo>();
        }
        return this.paramTypeInfo;
    }

    /**
     * Gets the value of the returnTypeInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DynamicTypeMgrParamTypeInfo }
     *     
     */
    public DynamicTypeMgrParamTypeInfo getReturnTypeInfo() {
        // Null when the message had no returnTypeInfo element.
        return returnTypeInfo;
    }

    /**
     * Sets the value of the returnTypeInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DynamicTypeMgrParamTypeInfo }
     *     
     */
    public void setReturnTypeInfo(DynamicTypeMgrParamTypeInfo value) {
        // Null removes the element on the next marshal.
        this.returnTypeInfo = value;
    }

    /**
     * Gets the value of the fault property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the fault property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFault().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getFault() {
        if (fault == null) {
            // A live list, so strings added here go straight into the next marshal, in insertion
            // order.
            fault = new ArrayList<String>();
        }
        return this.fault;
    }

    /**
     * Gets the value of the privId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrivId() {
        // Null when absent, so callers must check before use.
        return privId;
    }

    /**
     * Sets the value of the privId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrivId(String value) {
        this.privId = value;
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
            // Created independently of the other lists, so reading annotations does not create
            // them.
            annotation = new ArrayList<DynamicTypeMgrAnnotation>();
        }
        return this.annotation;
    }

}
