package com.vmware.vim.vasa.data.policy.capability.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * An instance of a property.
 *       
 * 
 * <p>Java class for PropertyInstance complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropertyInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyInstance", propOrder = {"id", "value"})
public class PropertyInstance extends com.vmware.vim.vasa.AdbBean {

    // The id pairs with the namespace of the capability that holds this property; nothing here
    // checks that it is unique.
    @XmlElement(required = true)
    protected String id;
    // Object because the schema allows any simple type. JAXB writes it according to its runtime
    // type, so it must be of a type JAXB can bind. Nothing here checks it against the property's
    // TypeInfo.
    @XmlElement(required = true)
    protected Object value;

    /**
     * 
 * An id (name) for the property. It is used to uniquely identify the 
 * property within the namespace containing the property.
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
 * The value of the property. If the type of the property is a range or a
 * set, the value should respect the constraints imposed by the type.
 *           
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
*     {@link Object }
     *     
     */
    public void setValue(Object value) {
        this.value = value;
    }

    public static class Factory {
        public static PropertyInstance parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, PropertyInstance.class);
        }
    }
}
