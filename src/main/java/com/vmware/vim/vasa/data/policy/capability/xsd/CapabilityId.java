package com.vmware.vim.vasa.data.policy.capability.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * A class encapsulating a capability identifier.
 *       
 * 
 * <p>Java class for CapabilityId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CapabilityId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="namespace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CapabilityId", propOrder = {"id", "namespace"})
public class CapabilityId extends com.vmware.vim.vasa.AdbBean {

    // The class keeps Object's equals and hashCode, so two CapabilityIds with the same id and
    // namespace are different keys in a HashMap or HashSet.
    @XmlElement(required = true)
    protected String id;
    // id and namespace together name one capability; neither is checked for null or emptiness
    // here.
    @XmlElement(required = true)
    protected String namespace;

    /**
     * Gets the value of the id property.
     * 
     * @return
*     possible object is {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
*     allowed object is {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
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

    public static class Factory {
        public static CapabilityId parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, CapabilityId.class);
        }
    }
}
