package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25}IscsiMigrationDependency"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryMigrationDependenciesResponse")
public class QueryMigrationDependenciesResponse
    implements Serializable
{


    // One required IscsiMigrationDependency, not a list, despite the plural in the class name.
    // Field access lets JAXB populate it directly. It remains null if the element is missing and
    // no schema validation is configured.
    @XmlElement(required = true)
    protected IscsiMigrationDependency returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link IscsiMigrationDependency }
     *     
     */
    public IscsiMigrationDependency getReturnval() {
        // Check for null before use.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link IscsiMigrationDependency }
     *     
     */
    public void setReturnval(IscsiMigrationDependency value) {
        this.returnval = value;
    }

}
