package com.vmware.vim.vasa.data.policy.capability.provider.xsd;

import com.vmware.vim.vasa.data.policy.xsd.ExtendedElementDescription;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         A class encapsulating namespace information.
 *       
 * 
 * <p>Java class for NamespaceInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NamespaceInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="info" type="{http://policy.data.vasa.vim.vmware.com/xsd}ExtendedElementDescription" minOccurs="0"/>
 *         &lt;element name="namespace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamespaceInfo", propOrder = {"info", "namespace", "version"})
public class NamespaceInfo extends com.vmware.vim.vasa.AdbBean {

    // No required flag, so info may stay null; JAXB then writes no info element, which matches
    // minOccurs="0" in the schema.
    protected ExtendedElementDescription info;
    // required only shapes a generated schema. Without schema validation JAXB does not reject a
    // null namespace, and marshalling leaves the element out.
    @XmlElement(required = true)
    protected String namespace;
    // Same rule as namespace: set it before marshalling, or the output lacks a required element.
    @XmlElement(required = true)
    protected String version;

    /**
     * Gets the value of the info property.
     * 
     * @return
*     possible object is {@link ExtendedElementDescription }
     *     
     */
    public ExtendedElementDescription getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
*     allowed object is {@link ExtendedElementDescription }
     *     
     */
    public void setInfo(ExtendedElementDescription value) {
        this.info = value;
    }

    /**
     * Gets the value of the namespace property.
     * 
     * @return
*     possible object is {@link String }
     *     
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     * 
     * @param value
*     allowed object is {@link String }
     *     
     */
    public void setNamespace(String value) {
        this.namespace = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
*     possible object is {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
*     allowed object is {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    public static class Factory {
        public static NamespaceInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, NamespaceInfo.class);
        }
    }
}
