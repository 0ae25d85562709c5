package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfWrongNamespace is fault thrown during parsing
 *             if the namespace is not of a specified value.
 *             
 *          
 * 
 * <p>Java class for OvfWrongNamespace complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfWrongNamespace">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfInvalidPackage">
 *       &lt;sequence>
 *         &lt;element name="namespaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfWrongNamespace", propOrder = {
    "namespaceName"
})
public class OvfWrongNamespace
    extends OvfInvalidPackage
    implements Serializable
{

    // Field access gives the element the name "namespaceName" from this field, and propOrder lists
    // it. Keep the two in step, or JAXB fails at context creation.
    @XmlElement(required = true)
    protected String namespaceName;

    /**
     * Gets the value of the namespaceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNamespaceName() {
        return namespaceName;
    }

    /**
     * Sets the value of the namespaceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNamespaceName(String value) {
        // Although the schema requires namespaceName, null is stored as is. Nothing here checks
        // it, so the caller must set it before sending.
        this.namespaceName = value;
    }

}
