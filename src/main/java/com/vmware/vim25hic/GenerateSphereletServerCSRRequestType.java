package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GenerateSphereletServerCSRRequestType complex type.</p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.</p><pre> &lt;complexType name="GenerateSphereletServerCSRRequestType">  
 * &lt;complexContent>     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">       
 * &lt;sequence>         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>       
 * &lt;element name="csrSpec" type="{urn:lanvolor}SphereletCSRSpec"/>      
 * &lt;/sequence>     &lt;/restriction>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateSphereletServerCSRRequestType", propOrder = {
    "_this",
    "csrSpec"
})
public class GenerateSphereletServerCSRRequestType implements Serializable
{

    // Leading underscore because this is a Java keyword. The element keeps the name _this, reached
    // through getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, though setCsrSpec accepts null. It uses the same SphereletCSRSpec
    // type as the client CSR request.
    @XmlElement(required = true)
    protected SphereletCSRSpec csrSpec;

    /**
     * Gets the value of the this property.
     * 
     * @see ManagedObjectReference
     * @return ManagedObjectReference - Possible object is {@link ManagedObjectReference}
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value is the parameter of type ManagedObjectReference
     * 
     * @see ManagedObjectReference
     * @see #getThis()
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the csrSpec property.
     * 
     * @see SphereletCSRSpec
     * @return SphereletCSRSpec - Possible object is {@link SphereletCSRSpec}
     */
    public SphereletCSRSpec getCsrSpec() {
        return csrSpec;
    }

    /**
     * Sets the value of the csrSpec property.
     * 
     * @param value is the parameter of type SphereletCSRSpec
     * 
     * @see SphereletCSRSpec
     * @see #getCsrSpec()
     */
    public void setCsrSpec(SphereletCSRSpec value) {
        // Keeps the caller's SphereletCSRSpec reference rather than a separate copy.
        this.csrSpec = value;
    }

}
