package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * OvfElement fault with one extra string, boundary. It is written after the inherited elements,
 * since propOrder lists only the new field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfDuplicatedElementBoundary", propOrder = {
    "boundary"
})
public class OvfDuplicatedElementBoundary
    extends OvfElement
    implements Serializable
{

    // Required by the schema, but setBoundary does not check for null.
    @XmlElement(required = true)
    protected String boundary;

    /**
     * Gets the value of the boundary property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBoundary() {
        return boundary;
    }

    /**
     * Sets the value of the boundary property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBoundary(String value) {
        this.boundary = value;
    }

}
