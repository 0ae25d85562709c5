package com.vmware.vim.vasa.data.policy.capability.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A class encapsulating the XSD type information of a value.
 *       
 * 
 * <p>Java class for TypeInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TypeInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="typeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeInfo", propOrder = {"typeName"})
@XmlSeeAlso({
    // Registers GenericTypeInfo with any context built from TypeInfo. A TypeInfo-typed field can
    // then hold and unmarshal that subclass, which the XML marks with xsi:type.
    GenericTypeInfo.class
})
public class TypeInfo extends com.vmware.vim.vasa.AdbBean {

    // Required; a null typeName is left out on marshal.
    @XmlElement(required = true)
    protected String typeName;

    /**
     * Gets the value of the typeName property.
     * 
     * @return
*     possible object is {@link String }
     *     
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * Sets the value of the typeName property.
     * 
     * @param value
*     allowed object is {@link String }
     *     
     */
    public void setTypeName(String value) {
        this.typeName = value;
    }

    public static class Factory {
        public static TypeInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, TypeInfo.class);
        }
    }
}
